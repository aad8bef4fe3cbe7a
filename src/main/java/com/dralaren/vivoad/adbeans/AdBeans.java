/*
 * Holds one shared instance of each ad wrapper, plus the SDK-init flag, in static fields, so every
 * `new AdBeans()` created inside the wrappers' callbacks reaches the same objects. The instance
 * getters and setters only read or replace those statics. A setter therefore swaps the object that
 * all later `new AdBeans().getX()` calls return, including the reload calls the wrappers make on
 * themselves.
 */
package com.dralaren.vivoad.adbeans;

import com.dralaren.vivoad.initAd.Banner_Ad;
import com.dralaren.vivoad.initAd.FloatIcon_Ad;
import com.dralaren.vivoad.initAd.InitAdSDK;
import com.dralaren.vivoad.initAd.Inters_Ad;
import com.dralaren.vivoad.initAd.NativeTemplate_Ad;
import com.dralaren.vivoad.initAd.RewardVideo_Ad;

public class AdBeans {

    public static InitAdSDK initAdSDK = new InitAdSDK();

    // SDK是否初始化成功
    public static Boolean isSDKInitSuccess;

    public static Banner_Ad banner_ad = new Banner_Ad();// banner  广告

    public static Inters_Ad inters_ad = new Inters_Ad();// 插屏广告
    public static RewardVideo_Ad rewardVideo_ad = new RewardVideo_Ad();// 激励视频、全屏视频

    public static FloatIcon_Ad floatIcon_ad = new FloatIcon_Ad();// 悬浮图标广告

    public static NativeTemplate_Ad nativeExpress = new NativeTemplate_Ad();// 模板广告


    public InitAdSDK getInitAdSDK() {
        return initAdSDK;
    }

    public void setInitAdSDK(InitAdSDK initAdSDK) {
        AdBeans.initAdSDK = initAdSDK;
    }

    public Boolean getIsSDKInitSuccess() {
        return isSDKInitSuccess;
    }

    public void setIsSDKInitSuccess(Boolean sDKInitSuccess) {
        AdBeans.isSDKInitSuccess = sDKInitSuccess;
    }

    /**
     * Reads and writes the same field as getIsSDKInitSuccess/setIsSDKInitSuccess, so the two pairs
     * are interchangeable.
     */
    public Boolean getSDKInitSuccess() {
        return isSDKInitSuccess;
    }

    public void setSDKInitSuccess(Boolean sDKInitSuccess) {
        AdBeans.isSDKInitSuccess = sDKInitSuccess;
    }

    public Banner_Ad getBanner_ad() {
        return banner_ad;
    }

    public void setBanner_ad(Banner_Ad banner_ad) {
        AdBeans.banner_ad = banner_ad;
    }

    public Inters_Ad getInters_ad() {
        return inters_ad;
    }

    public void setInters_ad(Inters_Ad inters_ad) {
        AdBeans.inters_ad = inters_ad;
    }

    public RewardVideo_Ad getRewardVideo_ad() {
        return rewardVideo_ad;
    }

    public void setRewardVideo_ad(RewardVideo_Ad rewardVideo_ad) {
        AdBeans.rewardVideo_ad = rewardVideo_ad;
    }

    /**
     * The FloatIcon_Ad callbacks call this getter by its exact name, so renaming it means changing
     * those reload calls too.
     */
    public FloatIcon_Ad getFloatIcon_Ad_ad() {
        return floatIcon_ad;
    }

    public void setFloatIcon_Ad_ad(FloatIcon_Ad floatIcon_ad) {
        AdBeans.floatIcon_ad = floatIcon_ad;
    }

    public NativeTemplate_Ad getNativeExpress() {
        return nativeExpress;
    }

    public void setNativeExpress(NativeTemplate_Ad nativeExpress) {
        AdBeans.nativeExpress = nativeExpress;
    }

}
