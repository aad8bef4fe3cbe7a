package com.dralaren.jsbridge;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

/**
 * Java to JS bridge: hands a script to the game's JavaScript.
 */
public class Custom_Fuc {

    // 在游戏线程执行JS代码
    public static void toJsCode(final String script) {
        // evalString has to run on the game thread, so the script is posted there and not run on
        // the caller's thread.
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
