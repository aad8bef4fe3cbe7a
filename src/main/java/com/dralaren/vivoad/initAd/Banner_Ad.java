/*
 * Wraps one banner placement. Load_BannerAd builds a bottom-centred overlay container on the
 * activity once, then requests a banner whose ready callback parks the view and raises isLoad.
 * Show_BannerAd moves that parked view into the container, or starts a new load when nothing is
 * ready. The close callback and destroy also start new loads, going through the shared instance in
 * AdBeans with the activity saved by the last load.
 */
package com.dralaren.vivoad.initAd;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dralaren.vivoad.adbeans.AdBeans;
import com.dralaren.vivoad.adbeans.IdBeans;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class Banner_Ad {

    private String TAG = "dralaren_Ad_BannerAd";

    private FrameLayout mBannerContainer = null; // 广告容器
    private UnifiedVivoBannerAd mUnifiedVivoBannerAd = null;
    private View bannerView = null;
    private Activity mActivity = null;
    /**
     * Set true only by onAdReady together with bannerView, and cleared by a failure or by a show,
     * so each loaded view is shown at most once.
     */
    private Boolean isLoad = false;

    /**
     * 加载Banner广告
     *
     * @param activity
     */
    public void Load_BannerAd(Activity activity) {
        if (activity == null) return;
        // The container is built only on the first call, so it stays attached to the first
        // activity passed; later loads with another activity still show into it.
        if (null == mBannerContainer) {
            newBannerContainer(activity);
        }
        mActivity = activity;

        AdParams.Builder builder = new AdParams.Builder(new IdBeans().getBanner_id());
        // Passes a 30-second refresh interval to the SDK params.
        builder.setRefreshIntervalSeconds(30);
        AdParams adParams = builder.build();
        // Each load creates a new ad object that replaces the previous one, and Destroy_BannerAd
        // destroys only the latest.
        mUnifiedVivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdShow() {// banner广告成功曝光是触发此回调。
                Log.e(TAG, "onAdShow");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "onAdFailed广告加载失败：" + vivoAdError.getCode() + "  " + vivoAdError.getMsg());
                isLoad = false;
            }

            @Override
            public void onAdReady(View bannerView) {// 开发者可以在此回调中将bannerView设置到自己的容器中。
                Log.e(TAG, "onAdReady广告准备好了");
                Banner_Ad.this.bannerView = bannerView;
                isLoad = true;
            }

            @Override
            public void onAdClick() {
                Log.e(TAG, "onAdClick广告被点击了");
            }

            @Override
            public void onAdClose() {
                Log.e(TAG, "onAdClose广告关闭了");
                // Closing the banner immediately requests the next one, which then waits for
                // Show_BannerAd.
                new AdBeans().getBanner_ad().Load_BannerAd(mActivity);
            }
        });
        mUnifiedVivoBannerAd.loadAd();
    }

    /**
     * 显示Banner广告
     */
    public void Show_BannerAd() {
        if (bannerView != null && isLoad) {
            isLoad = false;
            mBannerContainer.setVisibility(View.VISIBLE);
            mBannerContainer.addView(bannerView);
            // Clearing the view sends the next show to the else branch, which loads a fresh banner
            // instead of re-adding this one.
            bannerView = null;
        } else {
            // Until a Load_BannerAd call with a non-null activity has run, mActivity is null, so
            // this reload returns at once without loading.
            new AdBeans().getBanner_ad().Load_BannerAd(mActivity);
        }
    }

    /**
     * 销毁Banner类型广告
     */
    public void Destroy_BannerAd() {
        if (null != mBannerContainer) {
            mBannerContainer.removeAllViews();
            mBannerContainer.setVisibility(View.GONE);
            mUnifiedVivoBannerAd.destroy();
        }
        // Removes and destroys the shown banner and loads a fresh one straight away, so destroy
        // works as a hide-and-refresh.
        new AdBeans().getBanner_ad().Load_BannerAd(mActivity);
    }

    private void newBannerContainer(final Activity activity) {
        //添加整体视图布局
        LinearLayout adContainer = new LinearLayout(activity);
        LinearLayout.LayoutParams adContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        //容器
        mBannerContainer = new FrameLayout(activity);
        mBannerContainer.setVisibility(View.GONE);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        adContainer.addView(mBannerContainer, containerParams);
        adContainer.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        activity.addContentView(adContainer, adContainerParams);
    }

}
