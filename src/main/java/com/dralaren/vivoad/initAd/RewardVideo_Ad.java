/*
 * Loads and shows vivo rewarded video ads and reports earned rewards to the JavaScript side.
 * Load_VideoAd builds the ad with an ad listener and a media listener and starts loading.
 * onAdReady sets isLoad, which Show_VideoAd checks before showing. When no ad is ready,
 * Show_VideoAd starts a load through AdBeans and shows the given text in a long toast. After an ad
 * closes a new load is requested, so the next show call has an ad waiting.
 */
package com.dralaren.vivoad.initAd;

import android.util.Log;
import android.widget.Toast;

import com.dralaren.jsbridge.Custom_Fuc;
import com.dralaren.vivoad.adbeans.AdBeans;
import com.dralaren.vivoad.adbeans.IdBeans;
import com.cocos.game.AppActivity;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/**
 *  vivo 激励视频
 */

public class RewardVideo_Ad {
    private String TAG = "dralaren_Ad_RewardVideo_Ad";
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd=null;
    /**
     * True from onAdReady until a failure or a close; Show_VideoAd shows an ad only while it is
     * true.
     */
    private Boolean isLoad=false;

    /**
     * 加载vivo视频广告
     */
    public void Load_VideoAd(final AppActivity activity) {
        if(activity==null){
            return;
        }
        AdParams adParm=new AdParams.Builder(new IdBeans().getVRewardVideo_id())
                .setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com",
                        "testabcdteststststststtsst"))
                .build();
        // A one-element array lets the anonymous listener change the value; it is created per
        // Load_VideoAd call, so each loaded ad can request at most one reload on close.
        final Boolean[] isOnClose = {false};
         vivoRewardVideoAd=new UnifiedVivoRewardVideoAd(activity, adParm, new UnifiedVivoRewardVideoAdListener() {
             @Override
             public void onAdReady() {

                 Log.e(TAG,"onAdReady广告加载成功");
                 isLoad=true;
             }

             @Override
             public void onAdFailed(VivoAdError vivoAdError) {
                 Log.e(TAG,"广告加载失败onAdFailed:"+vivoAdError.toString());
                 isLoad=false;
                 // Only error code 4014 starts an immediate retry; any other failure leaves isLoad
                 // false until Show_VideoAd or a close requests another load.
                 if(vivoAdError.getCode()==4014){
                     new AdBeans().getRewardVideo_ad().Load_VideoAd(activity);
                 }

             }

             @Override
             public void onAdClick() {
                 Log.e(TAG,"onAdClick广告被点击");

             }

             @Override
             public void onAdShow() {
                 Log.e(TAG,"onAdShow广告展示成功");

             }

             @Override
             public void onAdClose() {
                 Log.e(TAG,"onAdClose广告被关闭");
                 isLoad=false;
                 // Dropping the reference means a show attempt before the next Load_VideoAd finds
                 // it null and takes the reload branch.
                 vivoRewardVideoAd=null;
                 if(!isOnClose[0]){
                     isOnClose[0]=true;
                     new AdBeans().getRewardVideo_ad().Load_VideoAd(activity);
                 }
             }

             //奖励验证回调，通知 JS 发放奖励
             @Override
             public void onRewardVerify() {
                 Log.e(TAG,"onRewardVerify,发放奖励");
                 // The reward is granted only through this JS call; without it the game side never
                 // learns the video was watched to the reward point.
                 Custom_Fuc.toJsCode("NativeVideoCall()");
             }
         });
         vivoRewardVideoAd.setMediaListener(new MediaListener() {

             @Override
             public void onVideoStart() {
                 Log.e(TAG,"开始播放视频广告onVideoStart");
             }

             @Override
             public void onVideoPause() {
                 Log.e(TAG,"onVideoPause....");
             }

             @Override
             public void onVideoPlay() {
                 Log.e(TAG,"onVideoPlay....");
             }

             @Override
             public void onVideoError(VivoAdError error) {
                 Log.e(TAG,"视频播放错误onVideoError:"+error.toString());
             }

             @Override
             public void onVideoCompletion() {
                 Log.e(TAG,"onVideoCompletion视频播放完成");
             }

             @Override
             public void onVideoCached() {
                 Log.e(TAG,"onVideoCached");
             }
         });
         vivoRewardVideoAd.loadAd();

    }

    /**
     * 显示视频播放
     */
    public void Show_VideoAd( AppActivity activity,String content){

        // All three checks must pass; for example, a call made before onAdReady fails the isLoad
        // check even though the ad object exists.
        if(vivoRewardVideoAd!=null&&activity!=null&&isLoad){
            vivoRewardVideoAd.showAd(activity);
        }else{
            // The fallback starts a fresh load and shows content to the user as a toast, so a
            // later call can succeed.
            new AdBeans().getRewardVideo_ad().Load_VideoAd(activity);
            Toast.makeText(activity, content, Toast.LENGTH_LONG).show();
        }
    }

}
