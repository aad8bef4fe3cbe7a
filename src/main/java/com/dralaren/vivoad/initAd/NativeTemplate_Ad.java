/*
 * Shows a vivo native express (template) ad inside a full-screen FrameLayout laid over an
 * activity's content. LoadAd creates that hidden container on first use, discards any earlier ad
 * view and requests a new ad. When the SDK reports the ad ready, the view goes into the container
 * and isLoad is set. ShowAd then moves the container to the given y offset, makes it visible and
 * clears isLoad, or starts a load through AdBeans if no ad is ready. DestroyAd hides and empties
 * the container and asks for the next ad; the container, current view and ready flag are shared by
 * these calls and the SDK callbacks.
 */
package com.dralaren.vivoad.initAd;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dralaren.vivoad.adbeans.AdBeans;
import com.dralaren.vivoad.adbeans.IdBeans;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

/**
 *  vivo 模板插屏广告
 */

public class NativeTemplate_Ad {
    private String TAG="dralaren_Ad_NativeTempBanner";
    private UnifiedVivoNativeExpressAd nativeExpressAd=null;
    private VivoNativeExpressView nativeExpressView=null;
    /**
     * Created once by newBannerContainer and reused for every later load; it stays null until
     * LoadAd runs with a non-null activity, so ShowAd and the close callback depend on LoadAd
     * having run first.
     */
    private FrameLayout container=null;

    /**
     * True only from onAdReady until the next ShowAd, which consumes it, so a second ShowAd
     * without a new load requests an ad instead of showing the container again.
     */
    private Boolean isLoad=false;
    private int  mWidth = 640;
    private int  mHeight = 320;
    /**
     * Tracks playback state: the media listener sets it true on play and false on pause.
     */
    private boolean isPlaying = false;
    /**
     * 创建vivo 广告
     * @param activity
     */
    public void LoadAd(Activity activity){
        if(activity==null){
            return;
        }
        // Because the container is built only once, its position and visibility from an earlier
        // ShowAd or close carry over to later loads.
        if(container==null){
            newBannerContainer(activity);
        }
        // The old ad view is destroyed and removed before the new request, so a stale ad is not
        // left in the container while the next one loads.
        if(nativeExpressView!=null){
            nativeExpressView.destroy();
            container.removeAllViews();
        }
        AdParams.Builder builder = new AdParams.Builder(new IdBeans().getTEMPLATE_id());
        builder.setVideoPolicy(0);//设置视频播放策略
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView adView) { //广告数据加载成功回调
                if (adView != null) {
                    Log.i(TAG,"onAdReady................");
                    // Keeps the delivered view so the next LoadAd can destroy it before requesting
                    // again.
                    nativeExpressView = adView;
                    nativeExpressView.setMediaListener(new MediaListener() {

                        @Override
                        public void onVideoStart() {
                            Log.i(TAG,"onVideoStart................");
                        }

                        @Override
                        public void onVideoPause() {
                            Log.i(TAG,"onVideoPause................");
                            isPlaying = false;
                        }

                        @Override
                        public void onVideoPlay() {
                            Log.i(TAG,"onVideoPlay................");
                            isPlaying = true;
                        }

                        @Override
                        public void onVideoError(VivoAdError error) {
                            Log.i(TAG,"onVideoError:" + error.getCode() + "  " + error.toString());
                        }

                        @Override
                        public void onVideoCompletion() {
                            Log.i(TAG,"onVideoCompletion................");
                        }

                        @Override
                        public void onVideoCached() {
                            Log.i(TAG,"onVideoCached................");
                        }
                    });
                    // Clearing first means the container holds exactly one ad view, even if a view
                    // was added back in after LoadAd cleared it.
                    container.removeAllViews();
					container.addView(adView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT));
                    // The flag is set only after the view is attached; the container stays GONE
                    // until ShowAd makes it visible.
                    isLoad=true;

                }
            }

            @Override
            public void onAdFailed(VivoAdError error) { //广告请求失败
                Log.e(TAG,"onAdFailed................"+error.toString());
            }

            @Override
            public void onAdClick(VivoNativeExpressView adView) { //广告被点击回调
                Log.e(TAG,"onAdClick................");
            }

            @Override
            public void onAdShow(VivoNativeExpressView adView) { //广告曝光回调
                Log.e(TAG,"onAdShow................");
            }

            @Override
            public void onAdClose(VivoNativeExpressView adView) { //广告关闭时回调
                Log.e(TAG,"onAdClose................");
                // Closing empties and hides the container but starts no new request; the next
                // ShowAd or DestroyAd call does that.
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
        });
        // The request is asynchronous; its result arrives only through the listener above.
        nativeExpressAd.loadAd();
    }

    /**
     * 显示广告
     * @param activity
     * @param width
     * @param height
     * @param x
     * @param y
     */
    public void ShowAd(Activity activity,int width,int  height,int x ,int y ){
        if(activity==null){
            return;
        }
        // Example: after onAdReady, ShowAd(activity, 300, 150, 10, 200) places the container at x
        // 0 and y 200 and shows it; a second identical call finds isLoad false and only starts a
        // load.
        if(isLoad){
            isLoad=false;
            Log.i(TAG,x+" "+y);
            // The x argument is only logged; the container is pinned to the left edge and only y
            // is applied.
            container.setX(0.0f);
            container.setY(y);
            container.setVisibility(View.VISIBLE);

        }else{
            new AdBeans().getNativeExpress().LoadAd(activity);
        }
    }

    public void DestroyAd (Activity activity){
        if(activity==null){
            return;
        }
        if(container!=null){
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
        // Reloading right after hiding prepares an ad for the next ShowAd call.
        new AdBeans().getNativeExpress().LoadAd(activity);
    }

    /**
     * 获取根布局容器
     * @param activity
     */
    private void  newBannerContainer(Activity activity){
        // MATCH_PARENT lets the FrameLayout span the content area, so its WRAP_CONTENT child can
        // be placed anywhere by moving the container with setY.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        container=new FrameLayout(activity);
        // Starts hidden so an ad that finishes loading in the background stays invisible until
        // ShowAd.
        container.setVisibility(View.GONE);
        activity.addContentView(container,layoutParams);
    }
}
