/*
 * Walks the app through a full start under Robolectric and prints each step: the launcher
 * activity, its agreement dialog, the game, the splash, then a load and show of each ad kind. Each
 * screen is built from the intent the previous one started.
 */
package com.dralaren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cocos.game.AppActivity;
import com.cytezo.AdIdConfig;
import com.dralaren.vivoad.adbeans.AdBeans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does (not a test: it asserts nothing). Run it with
 * mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Sends Android log output to standard output, so SDK events and game scripts print among
        // the steps.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Activity start = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        System.out.println("dialog: " + shadowOf(dialog).getTitle());
        System.out.println(((TextView) shadowOf(dialog).getView()).getText());
        System.out.println("tap: " + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        // The negative button is the agree choice. StartActivityTest shows it stores the agreement
        // and opens the game, while the positive button kills the process.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Activity game = open(shadowOf(start).getNextStartedActivity());
        Activity splash = open(shadowOf(game).getNextStartedActivity());
        // Moves the looper clock five seconds ahead so the splash's timed finish fires, as
        // SplashActivityTest expects.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        System.out.println("splash finished: " + splash.isFinishing());

        // The game's scripts, after LoadAds(): load each ad kind, then show it.
        AppActivity app = (AppActivity) game;
        AdBeans ads = new AdBeans();
        ads.getBanner_ad().Load_BannerAd(app);
        ads.getInters_ad().Load_IntersAd(app, AdIdConfig.isFullInters);
        ads.getRewardVideo_ad().Load_VideoAd(app);
        ads.getFloatIcon_Ad_ad().Load_FloatIconAd(app, true);
        ads.getNativeExpress().LoadAd(app);
        // Lets the posted load results arrive first. A show before that finds nothing ready and
        // loads instead, as AdKindsTest checks.
        shadowOf(Looper.getMainLooper()).idle();
        ads.getBanner_ad().Show_BannerAd();
        ads.getInters_ad().Show_IntersAd();
        ads.getRewardVideo_ad().Show_VideoAd(app, AdIdConfig.NoAdToast);
        ads.getNativeExpress().ShowAd(app, 640, 320, 0, 100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds, creates, starts and resumes the activity an intent names, handing it that intent. It
     * then drains the main looper so its posted work has run before the caller looks at it.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        System.out.println("opens: " + intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
