package com.evnelia.color.pixel.digit.utils;

import android.content.Context;

import com.evnelia.color.pixel.digit.App;
import com.evnelia.color.pixel.digit.BuildConfig;
import com.evnelia.color.pixel.digit.ad.ADIml;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Static calls that the game's scripts make through the engine's reflection bridge, and the running
 * activity and ad back-end that they reach.
 */
public class ReflectUtils {

    public static Cocos2dxActivity activity;

    public static ADIml ad;

    public static boolean isTest() {
        return BuildConfig.DEBUG;
    }

    /** The user agreed to the privacy policy: later starts take the full init by themselves. */
    public static void agreeUserPolicy() {
        App.getApp().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("agreeUserPolicy", true).apply();
        App.getApp().initUmeng();
    }

    public static void showVideoAD() {
        ad.showVideoAD();
    }

    public static void showInterAD() {
        ad.showInterAD();
    }
}
