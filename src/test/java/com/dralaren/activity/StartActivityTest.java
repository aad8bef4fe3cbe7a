/*
 * Checks the first-launch agreement flow of StartActivity, which keeps its answer in the
 * userAgreementResult preferences. Agreeing stores true and opens AppActivity, refusing kills the
 * process and stores nothing, and a stored true skips the dialog.
 */
package com.dralaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.cocos.game.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * The preferences file and its key share the name userAgreementResult. Robolectric gives each
     * test a fresh application, so the flag starts unset unless a test writes it.
     */
    private static SharedPreferences agreement() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userAgreementResult",
                Context.MODE_PRIVATE);
    }

    private static AlertDialog shownDialog(StartActivity activity) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Fails unless the dialog is actually on screen, not merely created.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void assertOpensGame(StartActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        // StartActivity is expected to finish itself once it has started the game.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchAgreeStoresTheFlagAndOpensTheGame() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        AlertDialog dialog = shownDialog(activity);
        assertEquals("重要提示", shadowOf(dialog).getTitle().toString());
        // Because the dialog is not cancelable, back cannot dismiss it and one of its two buttons
        // must be chosen.
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(agreement().getBoolean("userAgreementResult", false));
        assertOpensGame(activity);
    }

    @Test
    public void refuseKillsTheProcessAndStoresNothing() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        shownDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // ShadowProcess records the kill instead of ending the test JVM, so the checks below still
        // run.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertFalse(agreement().contains("userAgreementResult"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void launchAfterAgreeingSkipsTheDialog() {
        // commit writes synchronously, so the flag is in place before the activity reads it during
        // setup.
        agreement().edit().putBoolean("userAgreementResult", true).commit();
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);

        assertNull(ShadowAlertDialog.getLatestDialog());
        assertOpensGame(activity);
    }
}
