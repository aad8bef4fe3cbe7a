/*
 * Holds the app name and the ad placement IDs in static fields that act as process-wide settings.
 * InitAdSDK fills them all through the nine-argument constructor. The ad wrappers read them back
 * through a throwaway `new IdBeans()` at each load, so a load that runs before that constructor
 * sees null IDs. Every setter writes the static field, so a change is seen through all instances.
 */
package com.dralaren.vivoad.adbeans;

public class IdBeans {
    /**
     * This is the only field with a default; all ID fields stay null until set.
     */
    public static String APP_Name = "ADDemo";// app标题
    public static String APP_ID_id;// 自身应用AppID，AppID在联盟平台注册应用时系统分配
    public static String VSplash_id;// 开屏广告ID
    public static String Banner_id;// banner广告ID
    public static String VInterstitial_id;// 插屏广告ID
    public static String VFullInterstitial_id;// 插全屏广告ID
    public static String VRewardVideo_id;// 激励视频广告ID
    public static String TEMPLATE_id;// 自渲染广告ID
    public static String FloatIcon_id;// 悬浮窗广告ID

    /**
     * Exists only to reach the getters; it leaves every static field untouched.
     */
    public IdBeans() {

    }

    /**
     * Overwrites all nine static fields at once, replacing any earlier values; InitAdSDK discards
     * the object and relies only on this static side effect. The arguments run in the order app
     * name, app ID, splash, banner, interstitial, full interstitial, reward video, template, float
     * icon. Swapping two of them still compiles but routes the wrong IDs.
     */
    public IdBeans(String app_Name, String app_ID_id, String VSplash_id,
                   String Banner_id, String VInterstitial_id, String VFullInterstitial_id,
                   String VRewardVideo_id, String TEMPLATE_id, String FloatIcon_id) {

        APP_Name = app_Name;
        APP_ID_id = app_ID_id;
        IdBeans.VSplash_id = VSplash_id;
        IdBeans.Banner_id = Banner_id;
        IdBeans.VInterstitial_id = VInterstitial_id;
        IdBeans.VFullInterstitial_id = VFullInterstitial_id;
        IdBeans.VRewardVideo_id = VRewardVideo_id;
        IdBeans.TEMPLATE_id = TEMPLATE_id;
        IdBeans.FloatIcon_id = FloatIcon_id;

    }

    public String getAPP_Name() {
        return APP_Name;
    }

    public void setAPP_Name(String app_Name) {
        IdBeans.APP_Name = app_Name;
    }

    public String getAPP_ID_id() {
        return APP_ID_id;
    }

    public void setAPP_ID_id(String app_ID_id) {
        IdBeans.APP_ID_id = app_ID_id;
    }

    public String getVSplash_id() {
        return VSplash_id;
    }

    public void setVSplash_id(String VSplash_id) {
        IdBeans.VSplash_id = VSplash_id;
    }

    public String getBanner_id() {
        return Banner_id;
    }

    public void setBanner_id(String banner_id) {
        Banner_id = banner_id;
    }

    public String getVInterstitial_id() {
        return VInterstitial_id;
    }

    public void setVInterstitial_id(String VInterstitial_id) {
        IdBeans.VInterstitial_id = VInterstitial_id;
    }

    public String getVFullInterstitial_id() {
        return VFullInterstitial_id;
    }

    public void setVFullInterstitial_id(String VFullInterstitial_id) {
        IdBeans.VFullInterstitial_id = VFullInterstitial_id;
    }

    public String getVRewardVideo_id() {
        return VRewardVideo_id;
    }

    public void setVRewardVideo_id(String VRewardVideo_id) {
        IdBeans.VRewardVideo_id = VRewardVideo_id;
    }

    public String getTEMPLATE_id() {
        return TEMPLATE_id;
    }

    public void setTEMPLATE_id(String TEMPLATE_id) {
        IdBeans.TEMPLATE_id = TEMPLATE_id;
    }

    public String getFloatIcon_id() {
        return FloatIcon_id;
    }

    public void setFloatIcon_id(String FloatIcon_id) {
        IdBeans.FloatIcon_id = FloatIcon_id;
    }
}
