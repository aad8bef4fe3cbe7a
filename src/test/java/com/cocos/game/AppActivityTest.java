/*
 * Starts AppActivity under Robolectric and checks, in one pass, what onCreate leaves behind: the
 * ad ids, a successful SDK init, the LoadAds() script sent to the game, the storage permission
 * request and the splash started next.
 */
package com.cocos.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.cocos.lib.CocosJavascriptJavaBridge;
import com.dralaren.vivoad.adbeans.AdBeans;
import com.dralaren.vivoad.adbeans.IdBeans;
import com.dralaren.vivoad.initAd.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startInitialisesTheAdsAndOpensTheSplash() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        // Runs the tasks posted to the main looper, where CocosHelper.runOnGameThread puts the
        // game scripts, so the bridge log holds LoadAds() before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        IdBeans ids = new IdBeans();
        assertEquals("media_id", ids.getAPP_ID_id());
        assertEquals("splash_id", ids.getVSplash_id());
        assertEquals("banner_id", ids.getBanner_id());
        assertEquals("full_interstitial_id", ids.getVFullInterstitial_id());
        assertEquals("float_icon_id", ids.getFloatIcon_id());
        // A successful init is expected because onCreate passes a non-empty media id, and the
        // SDK's init fails only when that id is null or empty.
        assertTrue(new AdBeans().getIsSDKInitSuccess());
        assertEquals("LoadAds()", ShadowLog.getLogsForTag(CocosJavascriptJavaBridge.TAG).get(0).msg);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
