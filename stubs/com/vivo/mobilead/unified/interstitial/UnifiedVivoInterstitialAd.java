// Stand-in for the vivo ad SDK (not the SDK; no network): an interstitial ad, image or video. A show (the
// video played to its end) is followed by a close, as if the user closed it.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd extends StandInAd {
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        super(activity, adParams);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        answer(listener::onAdReady, listener::onAdFailed);
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        playFullScreen(listener::onAdShow, null, listener::onAdClose);
    }

    /**
     * Ignores the activity and draws nothing, unlike the SDK.
     */
    public void showVideoAd(Activity activity) {
        playFullScreen(listener::onAdShow, mediaListener, listener::onAdClose);
    }
}
