/*
 * Checks each ad kind the game drives through AdBeans: banner, interstitial, reward video, float
 * icon and native template. Each test loads an ad and drains the main looper so the SDK's posted
 * answers arrive. It then shows, closes or destroys the ad and checks the views under the content
 * view and the events logged under each wrapper's tag.
 */
package com.dralaren.vivoad.initAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cocos.game.AppActivity;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.cytezo.AdIdConfig;
import com.dralaren.vivoad.adbeans.AdBeans;
import com.dralaren.vivoad.adbeans.IdBeans;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdKindsTest {
    /**
     * Any AdBeans reaches the same process-wide wrappers, so the setters below replace what every
     * caller sees.
     */
    private final AdBeans ads = new AdBeans();
    private AppActivity app;
    private ViewGroup content;

    @Before
    public void startTheGame() {
        // The wrappers are process-wide; each test starts with fresh ones, as a new process would.
        ads.setBanner_ad(new Banner_Ad());
        ads.setInters_ad(new Inters_Ad());
        ads.setRewardVideo_ad(new RewardVideo_Ad());
        ads.setFloatIcon_Ad_ad(new FloatIcon_Ad());
        ads.setNativeExpress(new NativeTemplate_Ad());
        // Built after the wrappers are replaced, so whatever onCreate does with them uses the
        // fresh ones.
        app = Robolectric.setupActivity(AppActivity.class);
        content = app.findViewById(android.R.id.content);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * The banner's container sits two levels under the content view, and the native template's
     * container one level under it.
     */
    private ViewGroup child(ViewGroup parent) {
        return (ViewGroup) parent.getChildAt(0);
    }

    @Test
    public void bannerShowsAtTheBottomAndReloadsAfterCloseAndDestroy() {
        ads.getBanner_ad().Load_BannerAd(app);
        ViewGroup container = child(child(content));
        ads.getBanner_ad().Show_BannerAd();
        // Before idle the load answer has not arrived, so this show finds no banner.
        assertEquals(0, container.getChildCount());

        idle();
        ads.getBanner_ad().Show_BannerAd();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());

        // A click on the banner view removes it and reports onAdClose. The show after idle finds
        // one banner again, so the close started a new load.
        container.getChildAt(0).performClick();
        idle();
        ads.getBanner_ad().Show_BannerAd();
        assertEquals(1, container.getChildCount());

        // Destroy is expected to empty and hide the container at once and still start a
        // replacement load.
        ads.getBanner_ad().Destroy_BannerAd();
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
        idle();
        ads.getBanner_ad().Show_BannerAd();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void interstitialShowsOnceAndItsCloseLoadsTheSameForm() {
        // With the plain interstitial id empty, the successful load shows that passing true takes
        // another id. The close reloads with true, and the second show, made before idle, finds
        // nothing ready and loads again, giving the two final onAdReady.
        new IdBeans().setVInterstitial_id("");
        ads.getInters_ad().Load_IntersAd(app, true);
        idle();
        ads.getInters_ad().Show_IntersAd();
        ads.getInters_ad().Show_IntersAd();
        idle();

        assertEquals(List.of("广告加载成功onAdReady", "onAdShow广告展示成功", "开始播放视频广告onVideoStart",
                "onVideoCompletion视频播放完成", "onAdClose广告被关闭", "广告加载成功onAdReady",
                "广告加载成功onAdReady"),
                logs("dralaren_Ad_Inters_Ad"));
    }

    @Test
    public void rewardVideoRewardsTheGameAndLoadsTheNext() {
        ads.getRewardVideo_ad().Load_VideoAd(app);
        idle();
        ads.getRewardVideo_ad().Show_VideoAd(app, AdIdConfig.NoAdToast);
        idle();

        // The reward reaches the game as the NativeVideoCall() script. The last SDK event is the
        // ready of the next video, loaded after the first one played.
        assertTrue(logs(CocosJavascriptJavaBridge.TAG).contains("NativeVideoCall()"));
        List<String> events = logs("dralaren_Ad_RewardVideo_Ad");
        assertEquals("onAdReady广告加载成功", events.get(events.size() - 1));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void floatIconShowsWhenReadyOrOnShowAndDestroyDropsIt() {
        // Passing false makes the icon wait for Show_FloatIconAd. With true, as at the end of this
        // test, it is added as soon as it is ready.
        ads.getFloatIcon_Ad_ad().Load_FloatIconAd(app, false);
        idle();
        assertEquals(0, content.getChildCount());
        ads.getFloatIcon_Ad_ad().Show_FloatIconAd();
        assertEquals(1, content.getChildCount());

        ads.getFloatIcon_Ad_ad().Destroy_FloatIconAd();
        assertEquals(0, content.getChildCount());
        // After destroy, a show before idle finds nothing and starts a load, and the show after
        // idle adds the icon.
        ads.getFloatIcon_Ad_ad().Show_FloatIconAd();
        idle();
        ads.getFloatIcon_Ad_ad().Show_FloatIconAd();
        assertEquals(1, content.getChildCount());

        ads.getFloatIcon_Ad_ad().Destroy_FloatIconAd();
        ads.getFloatIcon_Ad_ad().Load_FloatIconAd(app, true);
        idle();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void nativeTemplateShowsAtYAndReloadsOnSecondShowAndDestroy() {
        ads.getNativeExpress().LoadAd(app);
        idle();
        ViewGroup container = child(content);
        View first = container.getChildAt(0);
        assertEquals(View.GONE, container.getVisibility());

        ads.getNativeExpress().ShowAd(app, 640, 320, 0, 100);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The last argument, 100, becomes the container's y position.
        assertEquals(100f, container.getY(), 0f);

        // The second show is expected to load a new view, which replaces the first and leaves one
        // child.
        ads.getNativeExpress().ShowAd(app, 640, 320, 0, 100);
        idle();
        assertEquals(1, container.getChildCount());
        assertTrue(first != container.getChildAt(0));

        ads.getNativeExpress().DestroyAd(app);
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
        idle();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void showWithNothingReadyLoadsInsteadOfShowing() {
        ads.getRewardVideo_ad().Show_VideoAd(app, AdIdConfig.NoAdToast);
        ads.getInters_ad().Load_IntersAd(app, false);
        ads.getInters_ad().Show_IntersAd();
        ads.getFloatIcon_Ad_ad().Load_FloatIconAd(app, false);
        ads.getFloatIcon_Ad_ad().Show_FloatIconAd();
        idle();

        assertEquals(AdIdConfig.NoAdToast, ShadowToast.getTextOfLatestToast());
        // Only one ready event: the show with nothing ready started a load, and nothing showed it
        // afterwards.
        assertEquals(List.of("onAdReady广告加载成功"), logs("dralaren_Ad_RewardVideo_Ad"));
        assertEquals(0, logs("dralaren_Ad_Inters_Ad").stream().filter(m -> m.contains("onAdShow")).count());
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void emptyIdsFailOnceAndShowNothing() {
        IdBeans ids = new IdBeans();
        ids.setBanner_id("");
        ids.setVInterstitial_id("");
        ids.setVRewardVideo_id("");
        ids.setFloatIcon_id("");
        ids.setTEMPLATE_id("");
        ads.getBanner_ad().Load_BannerAd(app);
        ads.getInters_ad().Load_IntersAd(app, false);
        ads.getRewardVideo_ad().Load_VideoAd(app);
        ads.getFloatIcon_Ad_ad().Load_FloatIconAd(app, true);
        ads.getNativeExpress().LoadAd(app);
        idle();

        // Each empty id must give exactly one onAdFailed with no retry, so the looper is left
        // idle.
        for (String tag : new String[]{"dralaren_Ad_BannerAd", "dralaren_Ad_Inters_Ad",
                "dralaren_Ad_RewardVideo_Ad", "dralaren_Ad_FloatIcon_Ad", "dralaren_Ad_NativeTempBanner"}) {
            assertEquals(tag, 1, logs(tag).size());
            assertTrue(tag, logs(tag).get(0).contains("onAdFailed"));
        }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        // The banner and native template containers are still added, but both stay empty.
        assertEquals(2, content.getChildCount());
        assertEquals(0, child(child(content)).getChildCount());
        assertEquals(0, ((ViewGroup) content.getChildAt(1)).getChildCount());
    }
}
