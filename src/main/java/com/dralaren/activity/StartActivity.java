/*
 * A launch screen that decides whether the user may enter the game activity. A consent flag is
 * read from shared preferences; if it is already set, the screen moves straight on to AppActivity.
 * Otherwise it shows a dialog with agreement links: agreeing saves the flag and moves on, and
 * refusing ends the whole process.
 */
package com.dralaren.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.cocos.game.AppActivity;

public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is found by name at runtime, and getIdentifier returns 0 when no resource
        // named activity_start of type layout exists in this package.
        setContentView(getResource(this, "activity_start", "layout"));

        alertUserAgreement(this);

    }

    //获取资源id
    private static int getResource(Activity activity, String name, String type) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }


    //弹层：合规政策
    public void alertUserAgreement(Activity activity) {
        if (activity == null) return;
        // The preferences file and the key inside it share the same name; the default of false
        // makes a fresh install always show the dialog.
        SharedPreferences preferencesTool = activity.getSharedPreferences("userAgreementResult",
                Context.MODE_PRIVATE);
        boolean agreementResult = preferencesTool.getBoolean("userAgreementResult", false);
        if (agreementResult) {
            jumpActivity();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Not cancelable, so back presses and outside taps cannot dismiss the dialog without a
        // choice.
        builder.setCancelable(false);
        builder.setTitle("重要提示");
        builder.setView(newAgreementTextView(activity, ""));
        // The agree action sits on the negative button and refuse on the positive one; the text of
        // each button, not its role, tells the user what it does.
        builder.setNegativeButton("同意", (dialog, which) -> {
            SharedPreferences.Editor editor = preferencesTool.edit();
            editor.putBoolean("userAgreementResult", true);
            // apply updates the in-memory value at once and writes to disk in the background, so
            // jumping on straight away still sees the flag on the next launch check.
            editor.apply();

            jumpActivity();
        });
        builder.setPositiveButton("拒绝", (dialog, which) -> {
            dialog.dismiss();
            // Kills the process itself instead of only finishing the activity, so nothing of the
            // app keeps running after a refusal.
            android.os.Process.killProcess(android.os.Process.myPid());
        });
        AlertDialog userDialog = builder.create();
        userDialog.show();
    }

    private TextView newAgreementTextView(Activity activity, String type) {
        TextView tx = new TextView(activity);
        tx.setText(Html.fromHtml("<font>为了保障你的使用权益请先阅读我们的<a href = 'https://legal.example/p1.html' >用户协议</a>和<a href = 'https://legal.example/p2.html' >隐私政策</a><br><br>"
                + "<font><b>同意以上用户协议和隐私政策即可进入下一步</b></font>"));
        tx.setPadding(20, 10, 20, 0);
        // Without LinkMovementMethod the anchors from Html.fromHtml would show as links but ignore
        // taps.
        tx.setMovementMethod(LinkMovementMethod.getInstance());
        return tx;
    }

    private void jumpActivity(){
        Intent appActivity = new Intent(this, AppActivity.class);
        startActivity(appActivity);
        // Finishing removes this screen from the back stack, so pressing back in AppActivity does
        // not return to it.
        finish();
    }

}
