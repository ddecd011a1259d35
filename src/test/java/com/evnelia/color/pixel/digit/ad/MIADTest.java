/*
 * Tests MIAD by putting a fresh one into ReflectUtils once the activity has started and calling
 * the script entry points, then reading the logs that the Xiaomi SDK classes write for loads,
 * shows and scripts. Each case sets MiMoNewSdk's static flags to choose fill, skip or failure, and
 * moves main-looper time to reach delayed retries and the one-minute limit.
 */
package com.evnelia.color.pixel.digit.ad;

import static com.evnelia.color.pixel.digit.ad.TTADTest.NOT_REWARDED;
import static com.evnelia.color.pixel.digit.ad.TTADTest.REWARDED;
import static com.evnelia.color.pixel.digit.ad.TTADTest.VIDEO_ERROR;
import static com.evnelia.color.pixel.digit.ad.TTADTest.logged;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

import com.evnelia.color.pixel.digit.utils.ReflectUtils;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Xiaomi reward video and interstitial, with MIAD made as AppActivity makes it for the MI_AD flavour. */
@RunWith(RobolectricTestRunner.class)
public class MIADTest {

    @Before
    public void setUp() {
        TTADTest.start();
        // start() makes the back-end that BuildConfig selects, so MIAD is set by hand to be tested
        // in any flavour.
        ReflectUtils.ad = new MIAD();
        ReflectUtils.ad.initAD();
        // Clears what start and initAD logged, so the lists below count only the test's own calls.
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        MiMoNewSdk.noFill = false;
        MiMoNewSdk.viewerSkips = false;
        MiMoNewSdk.adFails = false;
    }

    @Test
    public void rewardVideoLoadsShowsRewardsAndLoadsTheNext() {
        ReflectUtils.showVideoAD();
        assertEquals(asList(REWARDED), logged("evalString"));
        assertEquals(asList("show"), logged("MMRewardVideoAd"));
        assertEquals(asList("load", "load"), logged("MMAdRewardVideo"));
        // The preload after the next show finds no ad, so the one after that loads, not replays.
        MiMoNewSdk.noFill = true;
        ReflectUtils.showVideoAD();
        ReflectUtils.showVideoAD();
        assertEquals(asList(REWARDED, REWARDED, VIDEO_ERROR), logged("evalString"));
    }

    @Test
    public void skippedOrFailedVideoTellsTheScript() {
        MiMoNewSdk.viewerSkips = true;
        ReflectUtils.showVideoAD();
        // Flags change one at a time: the ad checks adFails before viewerSkips, so with both set
        // only the error would be seen.
        MiMoNewSdk.viewerSkips = false;
        MiMoNewSdk.adFails = true;
        ReflectUtils.showVideoAD();
        assertEquals(asList(NOT_REWARDED, VIDEO_ERROR), logged("evalString"));
    }

    @Test
    public void loadErrorOnALoadAndShowTellsTheScriptAndRetriesAfterFiveSeconds() {
        MiMoNewSdk.noFill = true;
        ReflectUtils.showVideoAD();
        assertEquals(asList(VIDEO_ERROR), logged("evalString"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Two loads: the failed load for the show and one retry five seconds later, which the test
        // expects to send no script since no show is waiting.
        assertEquals(asList("load", "load"), logged("MMAdRewardVideo"));
        assertEquals(asList(VIDEO_ERROR), logged("evalString"));
    }

    @Test
    public void interstitialLoadsAndShowsAtMostOncePerMinute() {
        // The first call is expected to load twice and show nothing, so the ad appears on the
        // second call.
        ReflectUtils.showInterAD();
        assertEquals(asList("load", "load"), logged("MMAdFullScreenInterstitial"));
        ReflectUtils.showInterAD();
        assertEquals(asList("show"), logged("MMFullScreenInterstitialAd"));
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        ReflectUtils.showInterAD();
        assertEquals(asList("show", "show"), logged("MMFullScreenInterstitialAd"));
    }
}
