// Stand-in for the vivo ad SDK (not the SDK; no network): the events of a banner ad.
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {
    void onAdShow();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdReady(View bannerView);

    void onAdClick();

    void onAdClose();
}
