// Stand-in for the Cocos engine (not the engine): there is no JavaScript runtime, so each script
// that reaches the game is logged under the tag below.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {
    public static final String TAG = "CocosJsBridge";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
