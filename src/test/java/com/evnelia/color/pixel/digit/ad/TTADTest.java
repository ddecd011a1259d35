package com.evnelia.color.pixel.digit.ad;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.evnelia.color.pixel.digit.AppActivity;
import com.evnelia.color.pixel.digit.utils.ReflectUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** Pangle reward video and interstitial, from the game's script calls, as AppActivity joins them. */
@RunWith(RobolectricTestRunner.class)
public class TTADTest {

    static final String REWARDED = "if(window.videoEndCallback) {window.videoEndCallback(true); window.videoEndCallback=null;}";
    static final String NOT_REWARDED = "if(window.videoEndCallback) {window.videoEndCallback(false); window.videoEndCallback=null;}";
    static final String VIDEO_ERROR = "if(window.videoErrorCallback) {window.videoErrorCallback();}";

    /** What the stand-ins logged under the tag: scripts handed to the game, ad loads and shows. */
    static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    static void start() {
        // The device's wall clock reads today, not Robolectric's 100 ms after the epoch.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Before
    public void setUp() {
        start();
    }

    @After
    public void tearDown() {
        TTAdSdk.noFill = false;
        TTAdSdk.viewerSkips = false;
        TTAdSdk.videoFails = false;
    }

    @Test
    public void rewardVideoWatchedToTheEndRewardsOnceAndLoadsTheNext() {
        ShadowLog.clear();
        ReflectUtils.showVideoAD();
        assertEquals(asList(REWARDED), logged("evalString"));
        assertEquals(asList("show"), logged("TTRewardVideoAd"));
        assertEquals(asList("loadRewardVideoAd"), logged("TTAdNative"));
    }

    @Test
    public void skippedOrFailedVideoTellsTheScript() {
        TTAdSdk.viewerSkips = true;
        ReflectUtils.showVideoAD();
        TTAdSdk.viewerSkips = false;
        TTAdSdk.videoFails = true;
        ReflectUtils.showVideoAD();
        assertEquals(asList(NOT_REWARDED, VIDEO_ERROR), logged("evalString"));
    }

    @Test
    public void noFillTellsOnlyALoadAndShowAndRetriesAfterFiveSeconds() {
        TTAdSdk.noFill = true;
        // A new start, whose preloads find no ad.
        start();
        assertEquals(emptyList(), logged("evalString"));
        ReflectUtils.showVideoAD();
        assertEquals(asList(VIDEO_ERROR), logged("evalString"));
        ShadowLog.clear();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(emptyList(), logged("TTAdNative"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(asList("loadFullScreenVideoAd", "loadRewardVideoAd"), logged("TTAdNative"));
        assertEquals(emptyList(), logged("evalString"));
        // Ads fill again: a load-and-show plays the ad it loads once.
        TTAdSdk.noFill = false;
        ReflectUtils.showVideoAD();
        assertEquals(asList("show"), logged("TTRewardVideoAd"));
    }

    @Test
    public void interstitialShowsAtMostOncePerMinuteAfterItsClose() {
        // Preloads fail from here on, so the last show below has to load and show.
        TTAdSdk.noFill = true;
        ReflectUtils.showInterAD();
        ReflectUtils.showInterAD();
        assertEquals(asList("show"), logged("TTFullScreenVideoAd"));
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        // An ad would load and show now, but less than 60 s have passed since the close.
        TTAdSdk.noFill = false;
        ReflectUtils.showInterAD();
        assertEquals(asList("show"), logged("TTFullScreenVideoAd"));
        TTAdSdk.noFill = true;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TTAdSdk.noFill = false;
        ReflectUtils.showInterAD();
        assertEquals(asList("show", "show"), logged("TTFullScreenVideoAd"));
        // A minute on, the ad preloaded after that show is shown, not the one already shown.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        ReflectUtils.showInterAD();
        assertEquals(asList("show", "show", "show"), logged("TTFullScreenVideoAd"));
    }
}
