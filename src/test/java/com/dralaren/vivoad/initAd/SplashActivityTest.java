/*
 * Checks SplashActivity with and without a splash id. A ready splash adds one view and stays until
 * its time runs out; an empty id makes the load fail and the activity finish with nothing added.
 */
package com.dralaren.vivoad.initAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.dralaren.vivoad.adbeans.IdBeans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void readySplashShowsThenTimeOverFinishes() {
        // The id is held outside any one instance, so it is set before the activity is built to
        // keep the other test's empty id from carrying over.
        new IdBeans().setVSplash_id("splash_id");
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertFalse(activity.isFinishing());

        // idleFor moves the clock five seconds ahead and runs the delayed tasks due by then,
        // including the finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptySplashIdFailsAndFinishes() {
        new IdBeans().setVSplash_id("");
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        assertTrue(activity.isFinishing());
    }
}
