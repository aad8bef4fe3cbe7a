/*
 * Exercises the helpers in CustomTools_Interface against a started AppActivity: sharing text,
 * images and screenshots through a chooser, clipboard copy with a toast, an overlay web view,
 * vibration, status bar height, boot times and a reachability check against a local HTTP server.
 * Every test begins from the setup below.
 */
package com.dralaren.customTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.cocos.game.AppActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class CustomTools_InterfaceTest {
    private AppActivity app;

    @Before
    public void startTheGame() {
        app = Robolectric.setupActivity(AppActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity pops the oldest started intent. Taking the splash here leaves
        // only intents the test itself causes.
        shadowOf(app).getNextStartedActivity(); // the splash
    }

    /**
     * Each share is expected to be a chooser intent wrapping the send intent in EXTRA_INTENT. This
     * returns the wrapped one.
     */
    private Intent sharedSend() {
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareTextImagesAndScreenshots() throws Exception {
        CustomTools_Interface.onShareText(app, "title", "text");
        Intent send = sharedSend();
        assertEquals("text/plain", send.getType());
        assertEquals("text", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("title", send.getStringExtra(Intent.EXTRA_TITLE));

        // The image goes inside the share folder so the FileProvider can map it to a content uri
        // whose authority is the package name plus .fileprovider.
        File image = new File(CustomTools_Interface.getSharePath(app), "image.jpg");
        image.getParentFile().mkdirs();
        image.createNewFile();
        CustomTools_Interface.onShareImage(app, "title", "text", image.getPath());
        send = sharedSend();
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(app.getPackageName() + ".fileprovider", stream.getAuthority());

        // A path with no file behind it still opens the chooser, only without a stream extra.
        CustomTools_Interface.onShareImage(app, "title", "text", image.getPath() + ".missing");
        assertNull(sharedSend().getParcelableExtra(Intent.EXTRA_STREAM));
        image.delete();

        // In the same test: FileProvider keeps its roots for the process, and each test has its own
        // files folder.
        CustomTools_Interface.onShareScreenshots(app, "title", "text");
        stream = sharedSend().getParcelableExtra(Intent.EXTRA_STREAM);
        File[] saved = new File(CustomTools_Interface.getSharePath(app)).listFiles();
        assertEquals(1, saved.length);
        // The name must match eight digits, an underscore, six digits and .jpg, such as
        // 12345678_123456.jpg. The first two bytes 0xFF 0xD8 are the JPEG start-of-image marker.
        assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}\\.jpg"));
        assertTrue(stream.getPath().endsWith(saved[0].getName()));
        try (FileInputStream in = new FileInputStream(saved[0])) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }

        // The second screenshot is expected to delete the first, leaving exactly one file in the
        // folder.
        Thread.sleep(1000); // the names have one-second resolution
        CustomTools_Interface.onShareScreenshots(app, "title", "text");
        sharedSend();
        assertFalse(saved[0].exists());
        assertEquals(1, new File(CustomTools_Interface.getSharePath(app)).listFiles().length);
    }

    @Test
    public void copyFillsTheClipboardAndToasts() {
        CustomTools_Interface.onCopy(app, "code 123");
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code 123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已保存到剪贴板", ShadowToast.getTextOfLatestToast());

        CustomTools_Interface.ToastTip(app, "tip");
        assertEquals("tip", ShadowToast.getTextOfLatestToast());

        CustomTools_Interface.onCopy(app, "code 456"); // one toast for this copy, none left from the last
        shadowOf(Looper.getMainLooper()).idle();
        // The count covers every toast in this test, so a copy that toasted twice or not at all
        // changes it.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void webViewOpensTheUrlAndClosesOnItsButton() {
        CustomTools_Interface.openWebView("https://example.com/"); // no web view yet: nothing happens
        CustomTools_Interface.newWebView(app);
        ViewGroup content = app.findViewById(android.R.id.content);
        // The overlay is expected to be the last child of the content view. It holds the WebView
        // first and the close button second, and stays hidden until a URL is opened.
        ViewGroup overlay = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(View.GONE, overlay.getVisibility());

        CustomTools_Interface.openWebView("https://example.com/");
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("https://example.com/", shadowOf((WebView) overlay.getChildAt(0)).getLastLoadedUrl());

        Button close = (Button) overlay.getChildAt(1);
        assertEquals("关闭", close.getText().toString());
        close.performClick();
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void vibrationRunsForTheGivenTime() {
        CustomTools_Interface.vibration(app, 300);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void storagePermissionIsNotAskedWhenGranted() {
        // Permissions must be granted before the activity is built, since onCreate decides whether
        // to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppActivity granted = Robolectric.setupActivity(AppActivity.class);
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }

    @Test
    public void deviceValues() {
        int id = app.getResources().getIdentifier("status_bar_height", "dimen", "android");
        assertTrue(CustomTools_Interface.getStatusBarHeight(app) > 0);
        // The expected value is the platform's own status_bar_height dimension in pixels.
        assertEquals(app.getResources().getDimensionPixelSize(id), CustomTools_Interface.getStatusBarHeight(app));

        // SystemClock.sleep advances Robolectric's clock without waiting. getBootTime is expected
        // to be elapsedRealtime in seconds to the millisecond, so 12345 ms would read as about
        // 12.345.
        SystemClock.sleep(12345);
        assertEquals(SystemClock.elapsedRealtime() / 1000.0,
                Double.parseDouble(CustomTools_Interface.getBootTime()), 0.0005);
        // getStartBootTime is expected to give the wall-clock boot moment in milliseconds: current
        // time minus time since boot, within 50 ms.
        assertEquals(System.currentTimeMillis() - SystemClock.elapsedRealtime(),
                Long.parseLong(CustomTools_Interface.getStartBootTime()), 50.0);
    }

    @Test
    public void onlineOnlyWhenTheUrlAnswers() throws Exception {
        // Port 0 lets the system pick a free port. The server answers every path with 204 and no
        // body, which isOnline must count as reachable.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            assertTrue(CustomTools_Interface.isOnline("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
        } finally {
            server.stop(0);
        }
        int closedPort;
        // The socket is bound only to find a port number and is closed again, so a connection to
        // that port is expected to fail.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        assertFalse(CustomTools_Interface.isOnline("http://127.0.0.1:" + closedPort + "/"));
        assertFalse(CustomTools_Interface.isOnline("not a url"));
    }
}
