/*
 * Checks App's start, foreground tracking, privacy consent and ad init under Robolectric, which
 * makes the App from the manifest before each test. Results are read from the SDK classes' static
 * fields, from shared preferences and from App's private isForeground field. The consent test
 * reruns onCreate by hand after changing the channel, and tearDown resets the statics that the
 * tests set.
 */
package com.evnelia.color.pixel.digit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.evnelia.color.pixel.digit.utils.ReflectUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** The start, foreground tracking, privacy consent and the ad SDK's init, through App. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @After
    public void tearDown() {
        PlatformConfig.weixinId = null;
        TTAdSdk.initFails = false;
    }

    @Test
    public void startsAppFromTheManifest() {
        assertSame(RuntimeEnvironment.getApplication(), App.getApp());
        assertEquals("yyb", App.getApp().getChannel());
        // Without consent only the analytics pre-init ran, with the manifest's channel.
        assertEquals("yyb", UMConfigure.sChannel);
        assertNull(PlatformConfig.weixinId);
    }

    @Test
    public void foregroundFollowsTheStartedActivities() throws Exception {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // isForeground has no getter, so it is read by reflection; renaming the field fails this
        // test at run time, not at compile time.
        Field foreground = App.class.getDeclaredField("isForeground");
        foreground.setAccessible(true);
        // Pausing and stopping the only activity is expected to clear the flag, and starting it
        // again to set it.
        controller.pause().stop();
        assertFalse(foreground.getBoolean(App.getApp()));
        controller.start();
        assertTrue(foreground.getBoolean(App.getApp()));
    }

    @Test
    public void consentStoresTheFlagAndLaterStartsRunTheFullInit() {
        ReflectUtils.agreeUserPolicy();
        assertTrue(UMConfigure.getInitStatus());
        assertTrue(App.getApp().getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("agreeUserPolicy", false));
        assertEquals("YOUR_WEIXIN_APP_ID", PlatformConfig.weixinId);

        App app = App.getApp();
        // The test expects App to read UMENG_CHANNEL from the package meta-data on each onCreate,
        // so switching it to xiaomi picks the xiaomi WeChat id below.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "xiaomi");
        // Cleared so the check after onCreate passes only if that start, finding the stored
        // consent, ran the full init again.
        PlatformConfig.weixinId = null;
        app.onCreate();
        assertEquals("YOUR_XIAOMI_WEIXIN_APP_ID", PlatformConfig.weixinId);
    }

    @Test
    public void adInitIsRetriedUntilItSucceeds() {
        TTAdSdk.initFails = true;
        // A failed init must not be remembered: the next call tries again and reports true once
        // init succeeds.
        assertFalse(App.getApp().getADInit());
        TTAdSdk.initFails = false;
        assertTrue(App.getApp().getADInit());
    }
}
