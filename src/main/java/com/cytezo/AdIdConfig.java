/*
 * Ad settings are kept as public static fields that any code can read directly, with defaults of
 * empty strings and false until something constructs this class. Each constructor call overwrites
 * every field with its arguments, so the values from the latest construction apply everywhere, and
 * the object itself carries no state of its own.
 */
package com.cytezo;

public class AdIdConfig {
    //基本参数
    public  static String APP_Name = "";

    /**
     * Boxed Boolean rather than boolean, so a null passed to the constructor is stored as is, and
     * unboxing it later in a boolean context throws NullPointerException.
     */
    public  static Boolean isDebug = false;  //是否测试模式
    public  static String APP_ID_id = "";

    public  static Boolean isOpenSplash = false;  //是否显示开屏广告
    public  static String VSplash_id = "";  //开屏广告

    public  static String Banner_id = "";  //自定义Banner广告

    public  static String VInterstitial_id = "";  //自定义插屏广告
    public  static Boolean isFullInters = false;  //是否显示全面屏插屏

    public  static String VFullInterstitial_id = "";  //全面屏模式插屏广告
    public  static String VRewardVideo_id = "";  //激励视频广告

    public  static String TEMPLATE_id = "";  // 模版id
    public  static String other_arg1 = "";  //第三方参数
    public  static String other_arg2 = "";  //第三方参数

    public  static String NoAdToast = "";  //无广告时的提示

    /**
     * Every assignment below goes to a static field, even though it is written through this; two
     * instances built with different arguments therefore end up sharing the second set of values.
     */
    public AdIdConfig(
            String APP_Name,

            Boolean isDebug,
            String APP_ID_id,

            Boolean isOpenSplash,
            String VSplash_id,
            String Banner_id,

            String VInterstitial_id,
            Boolean isFullInters,
            String VFullInterstitial_id,

            String VRewardVideo_id,
            String TEMPLATE_id,
            String other_arg1,
            String other_arg2,
            String NoAdToast
    ) {
        this.APP_Name = APP_Name;

        this.isDebug = isDebug;
        this.APP_ID_id = APP_ID_id;

        this.isOpenSplash = isOpenSplash;
        this.VSplash_id = VSplash_id;
        this.Banner_id = Banner_id;

        this.VInterstitial_id = VInterstitial_id;
        this.isFullInters = isFullInters;
        this.VFullInterstitial_id = VFullInterstitial_id;

        this.VRewardVideo_id = VRewardVideo_id;
        this.TEMPLATE_id = TEMPLATE_id;
        this.other_arg1 = other_arg1;
        this.other_arg2 = other_arg2;

        this.NoAdToast = NoAdToast;
    }
}
