// Stand-in for the Cocos engine (not the engine): its activity, a plain Activity with no game view.
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
