// Stand-in for the vivo ad SDK (not the SDK; no network): a splash ad. Once ready it hands out an orange
// placeholder, counts down and reports the time-over.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoSplashAd extends StandInAd {
    public static final long COUNTDOWN_MS = 3000;

    private final UnifiedVivoSplashAdListener listener;
    private final Runnable timeOver;
    private View splashView;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        super(activity, adParams);
        this.listener = listener;
        this.timeOver = listener::onAdTimeOver;
    }

    public void loadAd() {
        answer(() -> {
            splashView = placeholder(0xFFFB8C00, 720, 1280);
            listener.onAdReady(splashView);
            listener.onAdShow();
            MAIN.postDelayed(timeOver, COUNTDOWN_MS);
        }, listener::onAdFailed);
    }

    public void destroy() {
        MAIN.removeCallbacks(timeOver);
        remove(splashView);
        splashView = null;
    }
}
