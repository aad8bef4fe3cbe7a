/*
 * Activity that shows a vivo splash ad and then finishes itself. onCreate builds the ad with its
 * listener and starts the load; when the ad is ready its view is added over the activity's
 * content. A failed load finishes the activity at once. Skip and countdown end go through next(),
 * which finishes only when canJump is set, so the activity does not close while paused. onResume
 * completes a finish that was put off during a pause, and the Back key is swallowed while the
 * splash is up.
 */
package com.dralaren.vivoad.initAd;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dralaren.vivoad.adbeans.IdBeans;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class SplashActivity extends Activity {
    private String TAG = "dralaren_Ad_SplashActivity_Ad";

    /**
     * Assigned in fetchSplashAd; loadAd dereferences it, so fetchSplashAd must run first.
     */
    protected UnifiedVivoSplashAd vivoSplashAd;  //vivo广告
    long start;  //记录广告加载开始的时间
    /**
     * True while the activity is resumed and false after onPause; next() uses it to decide whether
     * to finish now or wait for onResume.
     */
    public boolean canJump = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取广告对象
        fetchSplashAd(SplashActivity.this);
        //load广告
        loadAd(SplashActivity.this);

    }

    /**
     * 获取开屏广告对象
     */
    protected void fetchSplashAd(final Activity activity){

        AdParams adParams=new AdParams.Builder(new IdBeans().getVSplash_id())
                .setFetchTimeout(4000)
                .setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12",
                        "test"))
                .setSplashOrientation(1)
                .build();

        UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdShow() {
                Log.e(TAG, "onAdShow");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "onAdFailed:"+vivoAdError.getCode()+vivoAdError.getMsg());
                // The ad is destroyed before finishing so its resources are released.
                if (null != vivoSplashAd) {
                    vivoSplashAd.destroy();
                }
                // A failure skips the canJump check and finishes immediately, even while paused.
                toNextActivity();
            }

            @Override
            public void onAdReady(View view) {
                Log.e(TAG, "onAdReady");
                //广告素材加载成功后可以在此回调中把广告View 添加到容器
                activity.addContentView(view,
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            @Override
            public void onAdClick() {
                Log.e(TAG, "onADClicked");
            }

            /**
             * 用户点击开屏 “跳过” 按钮的回调
             */
            @Override
            public void onAdSkip() {
               Log.e(TAG, "onAdSkip");
               next();
            }

            /**
             * 开屏广告倒计时结束的回调
             */
            @Override
            public void onAdTimeOver() {
                Log.e(TAG, "onAdTimeOver");
                next();
            }
        };
        vivoSplashAd=new UnifiedVivoSplashAd(activity,unifiedVivoSplashAdListener,adParams);

    }

    /**
     * 加载开屏广告
     */
    protected void loadAd(final Activity activity){
        vivoSplashAd.loadAd();
        start = System.currentTimeMillis();//记录广告开始加载的时间
    }

    private void next() {
        // Trace: on resume canJump is true, so a skip finishes at once. If the countdown ends
        // while paused, canJump is false, so next sets it to true; the following onResume sees
        // true, calls next, and the activity finishes.
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing on pause makes a skip or time-over callback that arrives while paused put off
        // the finish instead of doing it.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
        // Set after the check so the first resume, with canJump still false, only arms the flag
        // without finishing.
        canJump = true;

    }

    /**
     * The empty body means pressing Back does not leave the splash screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes these key events so the default handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
