/*
 * Starts the ad SDK. InitAdSDK stores the app and placement IDs in IdBeans, builds the SDK config
 * with a device-data controller, and initialises the SDK with the application. The success
 * callback sets the shared init flag in AdBeans and passes LoadAds() to Custom_Fuc.toJsCode; a
 * failure is only logged. The log switch and the optional splash screen are handled in the same
 * call, whatever the init outcome.
 */
package com.dralaren.vivoad.initAd;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.cytezo.AdIdConfig;
import com.dralaren.customTools.CustomTools_Interface;
import com.dralaren.jsbridge.Custom_Fuc;
import com.dralaren.vivoad.adbeans.AdBeans;
import com.dralaren.vivoad.adbeans.IdBeans;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

public class InitAdSDK {

    private String TAG = "dralaren_Ad_Init";

    /**
     * Declared void, so this is an ordinary method named like the class, not a constructor.
     * Callers invoke it on an instance, such as AdBeans.initAdSDK.
     */
    public void InitAdSDK(Activity activity, String APP_Name, String APP_AppID_id, String VSplash_id, String Banner_id, String VInterstitial_id, String VFullInterstitial_id, String VRewardVideo_id, String TEMPLATE_id, String FloatIcon_id, Boolean isDebugLog) {
        // 创建广告信息的对象
        new IdBeans(APP_Name, APP_AppID_id, VSplash_id, Banner_id, VInterstitial_id,
                VFullInterstitial_id, VRewardVideo_id, TEMPLATE_id, FloatIcon_id);

        // The config uses the app ID as media ID and has the SDK debug flag fixed off; isDebugLog
        // controls only VOpenLog below.
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId(APP_AppID_id)
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    // 设备信息与权限的使用开关
                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }
                })
                .build();
        // activity.getApplication() hands the SDK the application rather than the activity itself.
        VivoAdManager.getInstance().init(activity.getApplication(), config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.e(TAG, "SDK初始化成功");
                // SDK初始化成功
                new AdBeans().setSDKInitSuccess(true);
                Custom_Fuc.toJsCode("LoadAds()");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                Log.e(TAG, "SDK初始化失败，vivoAdError：" + vivoAdError.toString());
            }
        });


        //打开日志
        VOpenLog.setEnableLog(isDebugLog);

        // 打开闪屏广告
        if (AdIdConfig.isOpenSplash) {
            activity.startActivity(new Intent(activity, SplashActivity.class));
        }
    }

    public void requestPermission(Activity activity) {
        CustomTools_Interface.verifyStoragePermissions(activity);
    }

}
