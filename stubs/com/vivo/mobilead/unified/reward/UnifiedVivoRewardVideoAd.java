// Stand-in for the vivo ad SDK (not the SDK; no network): a reward video ad. A show plays the video to its
// end, verifies the reward, then closes as if the user closed it.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd extends StandInAd {
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, adParams);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        answer(listener::onAdReady, listener::onAdFailed);
    }

    /**
     * Ignores the activity and draws nothing, unlike the SDK.
     */
    public void showAd(Activity activity) {
        playFullScreen(listener::onAdShow, mediaListener, () -> {
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
