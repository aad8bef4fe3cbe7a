/*
 * Wraps one interstitial slot that holds either an image ad or a video ad, picked by the isVideo
 * flag of the latest load. Load_IntersAd saves the activity and mode and builds a fresh ad object
 * with the matching placement ID. The shared adListener marks it loaded, and Show_IntersAd
 * consumes that mark and shows the ad in the same mode. With nothing ready, after a load failing
 * with code 4012, or after a close, it reloads through the shared AdBeans instance with the saved
 * activity and mode.
 */
package com.dralaren.vivoad.initAd;

import android.app.Activity;
import android.util.Log;

import com.dralaren.vivoad.adbeans.AdBeans;
import com.dralaren.vivoad.adbeans.IdBeans;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class Inters_Ad {

    private String TAG = "dralaren_Ad_Inters_Ad";

    private Activity mActivity = null;
    /**
     * mIsVideo has to match the kind of ad object last built, because Show_IntersAd picks
     * showVideoAd or showImageAd from it.
     */
    private Boolean mIsVideo, isLoad;// false图片，true视频
    private UnifiedVivoInterstitialAd vivoInterstitialAd = null;

    /**
     * Both flags start false, so Show_IntersAd's tests and its reload call don't unbox null before
     * the first load.
     */
    public Inters_Ad() {
        mIsVideo = false;
        isLoad = false;
    }

    public void Load_IntersAd(Activity activity, Boolean isVideo) {
        if (activity == null) return;
        mActivity = activity;
        mIsVideo = isVideo;
        // 加载插屏广告
        if (isVideo) {
            loadVideoAd();
        } else {
            loadImageAd();
        }
    }

    public void Show_IntersAd() {
        if(isLoad && vivoInterstitialAd != null){
            // Clearing the flag before showing means a second call before the next onAdReady falls
            // through to a reload instead of showing the same ad again.
            isLoad = false;
            // 显示插屏广告
            if (mIsVideo) {//视频模式
                showVideoAd();
            } else {
                showImageAd();
            }
        }else{
            // Without an earlier Load_IntersAd call mActivity is null, so this reload returns
            // immediately.
            new AdBeans().getInters_ad().Load_IntersAd(mActivity, mIsVideo);
        }
    }

    /**
     * 加载可支持视频播放的插屏广告
     */
    private void loadVideoAd() {
        // Video mode uses the full-screen interstitial ID, while image mode below uses the plain
        // interstitial ID.
        AdParams.Builder builder = new AdParams.Builder(new IdBeans().getVFullInterstitial_id());
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        AdParams adParams = builder.build();
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(mActivity, adParams, adListener);
        // The media listener only logs playback events; readiness and closing are still reported
        // through adListener.
        vivoInterstitialAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.e(TAG, "开始播放视频广告onVideoStart");
            }

            @Override
            public void onVideoPause() {
                Log.e(TAG, "onVideoPause....");
            }

            @Override
            public void onVideoPlay() {
                Log.e(TAG, "onVideoPlay....");
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.e(TAG, "视频播放错误onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
            }

            @Override
            public void onVideoCompletion() {
                Log.e(TAG, "onVideoCompletion视频播放完成");
            }

            @Override
            public void onVideoCached() {
                Log.e(TAG, "onVideoCached");
            }

        });
        vivoInterstitialAd.loadVideoAd();
    }

    /**
     * 展示视频插屏广告
     */
    private void showVideoAd() {
        if (null != vivoInterstitialAd) {
            vivoInterstitialAd.showVideoAd(mActivity);
        }
    }

    /**
     * 加载图片插屏广告
     */
    private void loadImageAd() {
        AdParams.Builder builder = new AdParams.Builder(new IdBeans().getVInterstitial_id());
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        final AdParams adParams = builder.build();
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(mActivity, adParams, adListener);
        vivoInterstitialAd.loadAd();
    }

    /**
     * 展示图片插屏广告
     */
    private void showImageAd() {
        if (null != vivoInterstitialAd) {
            vivoInterstitialAd.showAd();
        }
    }

    /**
     * One listener instance serves both modes. It is created with the object, so it exists before
     * any load hands it to the SDK.
     */
    private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Log.e(TAG, "广告加载成功onAdReady");
            isLoad = true;
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "广告加载失败onAdFailed:" + vivoAdError.toString());
            isLoad = false;
            if (vivoAdError.getCode() == 4012) {
                // 重新加载广告
                new AdBeans().getInters_ad().Load_IntersAd(mActivity, mIsVideo);
            }
        }

        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick广告被点击");
        }

        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow广告展示成功");
        }

        @Override
        public void onAdClose() {
            Log.e(TAG, "onAdClose广告被关闭");
            // Dropping the closed ad object makes Show_IntersAd reload rather than touch it again
            // if it is called before the new load is ready.
            vivoInterstitialAd = null;
            new AdBeans().getInters_ad().Load_IntersAd(mActivity, mIsVideo);
        }
    };
}
