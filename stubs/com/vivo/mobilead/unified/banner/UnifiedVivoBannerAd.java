// Stand-in for the vivo ad SDK (not the SDK; no network): a banner ad, a blue placeholder. Its exposure is
// reported when it reaches the screen; a tap on it stands for its close button. Once destroyed it answers no more.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoBannerAd extends StandInAd {
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        super(activity, adParams);
        this.listener = listener;
    }

    public void loadAd() {
        answer(() -> {
            if (destroyed) return;
            View bannerView = placeholder(0xFF1E88E5, 600, 100);
            onShown(bannerView, listener::onAdShow);
            bannerView.setOnClickListener(v -> {
                remove(v);
                listener.onAdClose();
            });
            listener.onAdReady(bannerView);
        }, error -> {
            if (!destroyed) listener.onAdFailed(error);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
