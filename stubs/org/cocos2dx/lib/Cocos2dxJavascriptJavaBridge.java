package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x bridge from Java to the game's JavaScript. The game's scripts are not
 * here, so each script handed over is logged under the tag "evalString" instead of run.
 */
public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.i("evalString", value);
    }
}
