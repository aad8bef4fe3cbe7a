/*
 * Static helpers that take the calling Activity: a network reachability check, status bar height,
 * vibration, toasts, clipboard copy, boot-time values, a storage permission request, system share
 * sheets, JPEG saving and an overlay WebView panel. Sharing runs one way: a screenshot is drawn
 * from the decor view, saveToLocal writes it under the app's external files directory, getFileUri
 * turns the file into a FileProvider content URI, and onShare opens the chooser. Two pieces of
 * static state are shared: picFile holds the last saved image, and the panel views exist only
 * after newWebView has run, which must come before openWebView has any effect.
 */
package com.dralaren.customTools;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

/*

原生功能

*/

public class CustomTools_Interface {
    //经典功能

    //是否联网可用
    public static boolean isOnline(String host) {
        try {
            URL url = new URL(host);
            // The opened stream is closed unread; any I/O failure, including a malformed
            // URL, yields false. This does blocking network I/O, so it must not run on the main
            // thread.
            url.openStream().close();//尝试连接
            return true;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    //状态栏高度
    public static int getStatusBarHeight(Activity activity) {
        // getIdentifier returns 0 if the platform has no status_bar_height dimension, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        Resources resources = activity.getResources();
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height",
                "dimen", "android"));

    }

    //震动 ms
    public static void vibration(final Activity activity, final int ms) {
        // Posted to the UI thread, so it can be called from any thread; the int is widened to the
        // long that vibrate takes.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                //获取系统震动服务
                Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
                //震动ms毫秒
                vib.vibrate(ms);
            }
        });
    }

    public static void ToastTip(final Activity activity, String text) {
        // Unlike vibration, this does not switch to the UI thread, so the caller must already be
        // on a thread with a Looper.
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    //复制到粘贴板
    public static void onCopy(final Activity activity, String text) {

        Log.e("拷贝", text);
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        // Each call adds a listener that toasts once for this copy and then removes itself.
        cm.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                cm.removePrimaryClipChangedListener(this);
                Toast.makeText(activity, "已保存到剪贴板", Toast.LENGTH_SHORT).show();
            }
        });

        ClipData clipdata = ClipData.newPlainText(null,text);

        cm.setPrimaryClip(clipdata);
    }


    //获取开机到现在的秒数
    public static String getBootTime() {
        // elapsedRealtime is milliseconds, so multiplying by 0.001 gives seconds as a double
        // string, for example 12500 ms becomes "12.5"; other values may show floating-point
        // digits.
        return "" + SystemClock.elapsedRealtime() * 0.001;
    }

    /**
     * 开机时间 - 单位毫秒
     * [API 17]
     */
    public static String getStartBootTime() {

        // Wall-clock now minus time since boot gives the boot moment in epoch milliseconds, for
        // example 1000000 minus 300000 gives 700000; below API 17, where elapsedRealtimeNanos is
        // missing, "0" is returned.
        return Build.VERSION.SDK_INT < 17 ? "0" : "" + (System.currentTimeMillis() - SystemClock.elapsedRealtimeNanos() / 1000000);
    }

    //获取签名
    private static String md5Prefix = "";
    private static String md5Suffix = "";
    private static String md5Combined = "";


    //没用
    private static String getSignMd5Str(Activity activity) {
        // Only the first signing certificate is hashed; if the package lookup fails the result is
        // an empty string.
        try {
            PackageManager manager = activity.getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            Signature sign = signs[0];
            //MD5前缀
            md5Prefix = "f6f3";
            // Sets md5Prefix before the hash call, and encryptionMD5 then combines it into
            // md5Combined as a side effect.
            return encryptionMD5(sign.toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns an empty string if MD5 is unavailable, and writes md5Suffix and md5Combined whether
     * or not hashing succeeds.
     */
    private static String encryptionMD5(byte[] byteStr) {
        //返回md5
        MessageDigest messageDigest = null;
        StringBuffer md5StrBuff = new StringBuffer();
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            //MD5后缀
            md5Suffix = "da96c7ce610b5e1e5d805d64ac8";
            messageDigest.update(byteStr);
            byte[] byteArray = messageDigest.digest();
            // Each byte is masked with 0xFF to read it as unsigned and padded to two hex digits,
            // for example byte 10 gives "a" and is written "0a", so a 16-byte digest always yields
            // 32 characters.
            for (int i = 0; i < byteArray.length; i++) {
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                else
                    md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        md5Combined = md5Prefix + md5Suffix;
        return md5StrBuff.toString();
    }
    //存储权限
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both permissions are requested together, although only the write permission is checked
     * before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    public static void verifyStoragePermissions(Activity activity) {
        int hasWriteStoragePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            // The answer comes back asynchronously through the activity's
            // onRequestPermissionsResult with request code 1; this method does not wait for it.
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    //分享文本
    public static void onShareText(Activity activity,String title,String text){
        onShare(activity,title,text,null,false);
    }

    //分享数据默认路径
    public static String getSharePath(Activity activity){
        return activity.getExternalFilesDir(null) + "/shareData";
    }

    //分享图片
    public static void onShareImage(Activity activity,String title,String text,String url) {

        // The url argument is read as a local file path; a missing file gives a null URI, and the
        // image share still opens with no stream attached.
        File file = new File(url);
        Uri imageUri = getFileUri(activity, file);

        onShare(activity,title,text,imageUri,true);
    }

    /**
     * Last image written by saveToLocal, kept so the next screenshot share can delete it first.
     */
    private static File picFile = null;
    //分享截屏
    public static void onShareScreenshots(Activity activity,String title,String text) {
        // The deletion is also announced to the media scanner so the gallery drops the old entry.
        if (picFile != null) {
            picFile.delete();
            noticePhoto(activity, picFile); //<== 删除后通知gallery
        }

        // 获取屏幕
        View dView = activity.getWindow().getDecorView();
        // The drawing cache is switched on only for this capture and switched off again right
        // after.
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        // The cache bitmap is copied because destroyDrawingCache frees the original; if capture or
        // saving fails, saveToLocal returns null and the share goes out without an image.
        Bitmap bmp = dView.getDrawingCache().copy(Bitmap.Config.ARGB_8888,false);
        dView.destroyDrawingCache();
        dView.setDrawingCacheEnabled(false);
        File file = saveToLocal(activity,bmp);

        Uri imageUri = getFileUri(activity, file);

        onShare(activity,title,text,imageUri,true);
    }

    //分享
    private static void onShare(Activity activity,String title,String text,Uri imageUri,Boolean isImage) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // isImage is a boxed Boolean and is unboxed here, so a null value would throw.
        if (isImage) {
            //分享图片
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.setType("image/*");
            shareIntent.putExtra("sms_body", text);
        } else {
            //分享文本
            shareIntent.setType("text/plain");
        }

        // Text and title are attached on both paths; for images the text is also put under
        // sms_body.
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.putExtra(Intent.EXTRA_TITLE, title);

        activity.startActivity(Intent.createChooser(shareIntent, title));//<==系统原生分享框

        Log.e("分享内容:", title + " " + text);
    }

    /**
     * Returns null for a null or missing file. FileProvider.getUriForFile throws
     * IllegalArgumentException unless a provider with the authority package name plus
     * ".fileprovider" is declared whose paths cover the file.
     */
    private static Uri getFileUri(Activity activity,File file) {
        Uri imageUri = null;
        if (file != null && file.exists()) {
            imageUri = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".fileprovider", file);
        }
        return imageUri;
    }


    //图片保存到本地
    public static File saveToLocal(Activity activity,Bitmap bitmap)
    {
        // The shareData folder is created on first use; if mkdirs fails, the IOException from
        // createNewFile below leads to a null return.
        File file = new File(getSharePath(activity));
        if (!file.exists()) {
            file.mkdirs();
        }
        long time = System.currentTimeMillis();
        // Names have one-second precision in the form yyyyMMdd_HHmmss.jpg, so two saves within the
        // same second reuse one file name and the second overwrites the first.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String date = format.format(new Date(time));
        String path = date + ".jpg";
        File shareFile = new File(file, path);
        FileOutputStream fileOutputStream = null;

        try {
            if (!shareFile.exists()) {
                shareFile.createNewFile();
            }
            fileOutputStream = new FileOutputStream(shareFile);
            // Written as JPEG at quality 100; the bitmap itself is not recycled here.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            //关键，下面是保存文件后相册可见的办法
            noticePhoto(activity, shareFile);
            // picFile changes only on success, so a failed save leaves the previous file recorded
            // for the next deletion.
            picFile = shareFile;
            return shareFile;
        }  catch (FileNotFoundException e){
            e.printStackTrace();
            // Both I/O failures return null, and the finally block still closes any stream that
            // was opened.
            return null;
        }catch (IOException e1){
            e1.printStackTrace();
            return null;
        }
        finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }


    /**
     * Asks the media scanner to rescan the path, which is used both after a new file is written
     * and after a file is deleted.
     */
    private static void noticePhoto(Activity activity, File file) {
        // 最后通知图库更新
        activity.sendBroadcast(
                new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(new File(file.getPath())
                        )
                )
        );
    }

    //始终返回true
    public static boolean isKey(Activity activity) {
        return true;
    }

    //WebView
    private static WebView webView = null;
    /**
     * Panel views are static and are replaced each time newWebView runs, so only the most recently
     * created panel is driven by openWebView.
     */
    private static Button button;
    private static LinearLayout linearLayout;

    //打开Web
    public static void openWebView(String url) {
        // Nothing happens until newWebView has run. The call touches views without switching
        // threads, so it must come from the UI thread.
        if (webView == null) return;
        linearLayout.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }
    //新建WebView
    public static void newWebView(final Activity activity) {
        // The panel starts hidden and is added over the activity's content at full size with
        // centered children; calling this again stacks another panel on top.
        if (activity == null) return;
        Display display= activity.getWindowManager().getDefaultDisplay();
        final Point point = new Point();
        display.getSize(point);
        linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setVisibility(View.GONE);
        webView = new WebView(activity);  //<== init

        webView.setVerticalScrollBarEnabled(false); //垂直
        webView.setHorizontalScrollBarEnabled(false); //水平

        // The WebView gets 80 percent of the display height, for example 1600 px on a 2000 px
        // display, which leaves room for the close button below it.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (point.y * 0.8)
        );
        linearLayout.addView(webView,lp1);

        button = new Button(activity);
        button.setText("关闭");
        button.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v){
                // Close only hides the panel; the WebView keeps its loaded page and is reused by
                // the next openWebView call.
                linearLayout.setVisibility(View.GONE);
            }
        });
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        linearLayout.addView(button,lp2);

        LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        linearLayout.setGravity(Gravity.CENTER);
        activity.addContentView(linearLayout, rl);
    }


}
