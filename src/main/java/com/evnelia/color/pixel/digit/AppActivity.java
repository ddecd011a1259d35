package com.evnelia.color.pixel.digit;

import android.os.Bundle;

import com.evnelia.color.pixel.digit.ad.MIAD;
import com.evnelia.color.pixel.digit.ad.TTAD;
import com.evnelia.color.pixel.digit.utils.ReflectUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The game's activity: it starts the ad back-end that BuildConfig selects. */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back-ends' Handlers and loads use this activity, so it is set first.
        ReflectUtils.activity = this;
        ReflectUtils.ad = BuildConfig.MI_AD ? new MIAD() : new TTAD();
        ReflectUtils.ad.initAD();
    }
}
