// Stand-in for the vivo ad SDK (not the SDK; no network): a native template's view, a green placeholder.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.View;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends View {
    private MediaListener mediaListener;

    public VivoNativeExpressView(Context context) {
        super(context);
        setBackgroundColor(0xFF43A047);
        setMinimumWidth(640);
        setMinimumHeight(320);
    }

    /**
     * Stored only; no video events fire.
     */
    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void destroy() {
        mediaListener = null;
    }
}
