/*
 * Sets up ads when the game activity is created. It fills in the AdIdConfig values, asks for
 * permissions, then starts the ad SDK with the values read back from AdIdConfig's static fields.
 */
package com.cocos.game;

import android.os.Bundle;

import com.cocos.lib.CocosActivity;
import com.cytezo.AdIdConfig;
import com.dralaren.vivoad.adbeans.AdBeans;

/**
 * The game's activity: sets the app's ad config, asks for permissions and starts the ad SDK.
 */
public class AppActivity extends CocosActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before the SDK init below, which reads AdIdConfig's static fields.
        // AppActivityTest expects these ids, such as media_id and splash_id, to come back through
        // IdBeans.
        new AdIdConfig(
                "Detective",

                false,
                "media_id",

                true,
                "splash_id",
                "banner_id",

                "interstitial_id",
                false,
                "full_interstitial_id",

                "reward_video_id",
                "template_id",
                "float_icon_id",
                "",
                "暂无广告，请稍后再试"
        );

        new AdBeans().getInitAdSDK().requestPermission(this);
        new AdBeans().getInitAdSDK().InitAdSDK(this, AdIdConfig.APP_Name, AdIdConfig.APP_ID_id,
                AdIdConfig.VSplash_id, AdIdConfig.Banner_id, AdIdConfig.VInterstitial_id,
                AdIdConfig.VFullInterstitial_id, AdIdConfig.VRewardVideo_id, AdIdConfig.TEMPLATE_id,
                AdIdConfig.other_arg1, AdIdConfig.isDebug);
    }
}
