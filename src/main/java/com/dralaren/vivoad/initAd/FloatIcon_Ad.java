/*
 * Wraps the floating icon placement. Load_FloatIconAd requests an icon, and the ready callback
 * marks it loaded and, when asked, shows it at once. Show_FloatIconAd consumes a loaded icon and
 * shows it at x = screen width and y = half the screen height; otherwise it starts a reload.
 * Failures with three listed codes, closes and shows with nothing ready all reload through the
 * shared AdBeans instance.
 */
package com.dralaren.vivoad.initAd;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import com.dralaren.vivoad.adbeans.AdBeans;
import com.dralaren.vivoad.adbeans.IdBeans;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class FloatIcon_Ad {

    private String TAG = "dralaren_Ad_FloatIcon_Ad";
    private Boolean mIsLoadShow, isLoad;// true初始化即显示

    private FrameLayout mTemplateContainer = null;// 广告容器

    private Activity mActivity = null;

    private UnifiedVivoFloatIconAd unifiedVivoFloaticonAd = null; // 悬浮图标广告

    /**
     * Both flags start false, so the Boolean tests don't unbox null before the first load.
     */
    public FloatIcon_Ad() {
        mIsLoadShow = false;
        isLoad = false;
    }

    public void Load_FloatIconAd(final Activity activity, Boolean isLoadShow) {
        if (activity == null) return;

        mIsLoadShow = isLoadShow;
        mActivity = activity;

        AdParams adParams = new AdParams.Builder(new IdBeans().getFloatIcon_id())
                .build();

        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, adParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdShow() {
                // 广告曝光
                Log.e(TAG, "onAdShow广告曝光");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // 广告加载失败
                Log.e(TAG, "广告加载失败onAdFailed:" + vivoAdError.toString());
                isLoad = false;
                // Only these three error codes trigger a retry, which uses the activity captured
                // by this load. Any other failure leaves the icon unloaded until the next show or
                // load.
                if (vivoAdError.getCode() == 4012
                        || vivoAdError.getCode() == 40219
                        || vivoAdError.getCode() == 4014) {
                    // 再次加载广告
                    new AdBeans().getFloatIcon_Ad_ad().Load_FloatIconAd(activity, mIsLoadShow);
                }
            }

            @Override
            public void onAdReady() {
                // 广告加载成功
                Log.e(TAG, "onAdReady广告加载成功");
                isLoad = true;
                // Uses this call's own isLoadShow argument, not the field, so a later load with a
                // different flag does not change what this request does.
                if (isLoadShow) {
                    new AdBeans().getFloatIcon_Ad_ad().Show_FloatIconAd();
                }
            }

            @Override
            public void onAdClick() {
                // 广告被点击
                Log.e(TAG, "onAdClick广告被点击");
            }

            @Override
            public void onAdClose() {
                // 广告被关闭
                Log.e(TAG, "onAdClose广告被关闭");
                new AdBeans().getFloatIcon_Ad_ad().Load_FloatIconAd(mActivity, mIsLoadShow);
            }
        });
        unifiedVivoFloaticonAd.loadAd();
    }

    public void Show_FloatIconAd() {
        if (isLoad) {
            if (unifiedVivoFloaticonAd != null && mActivity != null) {
                isLoad = false;
                DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
                final int width = dm.widthPixels;
                final int height = dm.heightPixels;
                // On a 1080 x 2400 display this passes 1080 and 1200 as the position arguments.
                unifiedVivoFloaticonAd.showAd(mActivity, width, height / 2);
            } else {
                new AdBeans().getFloatIcon_Ad_ad().Load_FloatIconAd(mActivity, mIsLoadShow);
            }
        } else {
            new AdBeans().getFloatIcon_Ad_ad().Load_FloatIconAd(mActivity, mIsLoadShow);
        }
    }

    /**
     * isLoad is left as it is; a later show finds the ad object null and reloads instead.
     */
    public void Destroy_FloatIconAd() {
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
            unifiedVivoFloaticonAd = null;
        }
    }
}
