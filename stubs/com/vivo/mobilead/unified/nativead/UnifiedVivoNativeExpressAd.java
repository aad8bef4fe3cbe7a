// Stand-in for the vivo ad SDK (not the SDK; no network): a native template ad.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoNativeExpressAd extends StandInAd {
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, adParams);
        this.listener = listener;
    }

    public void loadAd() {
        answer(() -> listener.onAdReady(new VivoNativeExpressView(activity)), listener::onAdFailed);
    }
}
