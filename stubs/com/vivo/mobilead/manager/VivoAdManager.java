// Stand-in for the vivo ad SDK (not the SDK; no network): init succeeds when the config names a media id.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    public static final int NO_MEDIA_ID = 4010;
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        String mediaId = config.getMediaId();
        if (mediaId == null || mediaId.isEmpty()) {
            callback.failed(new VivoAdError(NO_MEDIA_ID, "media id is empty"));
        } else {
            callback.suceess();
        }
    }
}
