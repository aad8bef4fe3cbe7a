// Stand-in for the Cocos engine (not the engine): there is no game thread, so tasks run on the main
// thread.
package com.cocos.lib;

import android.os.Handler;
import android.os.Looper;

public class CocosHelper {

    public static void runOnGameThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
