// Stand-in for the vivo ad SDK (not the SDK; no network): a float icon ad. A shown icon is a red square
// placed at the given point, kept inside the screen's width.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoFloatIconAd extends StandInAd {
    private static final int SIZE = 120;

    private final UnifiedVivoFloatIconAdListener listener;
    private View iconView;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams adParams, UnifiedVivoFloatIconAdListener listener) {
        super(activity, adParams);
        this.listener = listener;
    }

    public void loadAd() {
        answer(listener::onAdReady, listener::onAdFailed);
    }

    public void showAd(Activity activity, int x, int y) {
        if (!takeReady()) return;
        iconView = placeholder(0xFFE53935, SIZE, SIZE);
        iconView.setX(Math.max(0, x - SIZE));
        iconView.setY(y);
        activity.addContentView(iconView, new FrameLayout.LayoutParams(SIZE, SIZE));
        listener.onAdShow();
    }

    public void destroy() {
        remove(iconView);
        iconView = null;
    }
}
