/*
 * Sets up the process-wide singleton, tracks whether any activity is visible, and holds back full
 * analytics, sharing and ad SDK setup until the user has accepted the privacy policy. onCreate
 * reads the consent flag from the "config" preferences, or checks for the momoyu channel. It then
 * either runs initUmeng, which starts the TT ad SDK and, when BuildConfig.MI_AD is set, the Mi
 * mediation SDK, or only pre-initializes Umeng. TTAD reaches this object through getApp and calls
 * initAD before each ad request. isADInit is set only from the TT init success callback, so it
 * changes asynchronously.
 */
package com.evnelia.color.pixel.digit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class App extends Application {

    /**
     * Number of activities between onStart and onStop; it drops to zero only when the last started
     * activity stops, which is how the app notices it went to the background.
     */
    private int activityCount = 0;

    /**
     * Starts true because onCreate runs before any activity starts; set false when activityCount
     * reaches 0 and true again on the next onActivityStarted.
     */
    private boolean isForeground = true;

    /**
     * Set only by the TTAdSdk init success callback, so it stays false while init is pending or
     * after it fails.
     */
    private boolean isADInit = false;
    /**
     * Stamped at the end of onCreate with the wall-clock time in milliseconds.
     */
    private long lastSplashTime = 0;

    private boolean isMomoyuInit = false;

    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
            if (!isForeground) {
                //用户程序进入前台或开始
                isForeground = true;
            }

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // When activity A starts activity B, Android starts B before stopping A, so the count
            // goes 1, 2, then back to 1 and never touches zero mid-transition.
            activityCount--;
            if (activityCount == 0) {
                //用户程序进入后台或结束
                isForeground = false;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    public static App getApplication() {
        return mApplication;
    }

    private static App mApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup so getApp and getApplication already return this
        // instance to code run during initialization.
        mApplication = this;

        // The constant-first equals keeps a null channel from throwing; a missing consent flag
        // reads as false.
        if (getSharedPreferences("config", MODE_PRIVATE).getBoolean("agreeUserPolicy", false) || "momoyu".equals(getChannel())) {
            initUmeng();
        } else {
            //未同意隐私协议时只做预初始化
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", getChannel());
        }
        //注册activity生命周期
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        lastSplashTime = System.currentTimeMillis();
    }


    /**
     * Registers the Mi mediation SDK with debug and staging off; both listener outcomes are
     * ignored, so nothing here records whether init succeeded.
     */
    private void initMiSDK() {
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");

        MIMOAdSdkConfig adSdkConfig = new MIMOAdSdkConfig.Builder()
                .setDebug(false)
                .setStaging(false)
                .build();
        MiMoNewSdk.init(this, "YOUR_MI_APP_ID", "艺术拼图大师", adSdkConfig, new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int code) {
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before onCreate, so classes in secondary dex files can
        // be loaded on devices without built-in multidex support.
        MultiDex.install(this);
    }


    /**
     * Builds the TT SDK config and starts init; each call runs TTAdSdk.init again, and TTAD calls
     * this before every ad load.
     */
    public void initAD() {
        // Tells the SDK that location access is not allowed; alist also returns false.
        TTCustomController customController = new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean alist() {
                return false;
            }
        };
        // Direct downloads are permitted only on Wi-Fi, 3G and 4G network states, and
        // multi-process support is off.
        TTAdConfig config = new TTAdConfig.Builder()
                .appId("YOUR_TT_APP_ID")
                .useTextureView(true) //使用TextureView控件播放视频
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G, TTAdConstant.NETWORK_STATE_4G) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .customController(customController) //用户自定义隐私信息获取权限
                .build();

        //初始化sdk
        TTAdSdk.init(this, config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                isADInit = true;
            }

            @Override
            public void fail(int code, String message) {
                // Failure is only logged; isADInit stays false, so the next getADInit call runs
                // initAD again.
                Log.i("fail", message);
            }
        });
    }


    public static App getApp() {
        return mApplication;
    }

    /**
     * Starts init when the flag is false and returns the flag right after; because success arrives
     * through a callback, this can return false even when init will succeed.
     */
    public boolean getADInit() {
        if (!isADInit) {
            initAD();
        }
        return isADInit;
    }

    /**
     * The step that fully initializes Umeng and then starts the ad SDKs, reached from onCreate
     * only when consent is stored or the channel is momoyu.
     */
    public void initUmeng() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // The xiaomi channel gets its own WeChat credentials; every other channel, including an
        // empty or null one, uses the default pair.
        if ("xiaomi".equals(getChannel())) {   //微信appid，转发需要
            PlatformConfig.setWeixin("YOUR_XIAOMI_WEIXIN_APP_ID", "YOUR_XIAOMI_WEIXIN_APP_SECRET");
        } else {
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");//微信appid，转发需要
        }

        // WeChat and QQ sharing use the same FileProvider authority, which has to match the
        // provider declared for this package.
        PlatformConfig.setWXFileProvider("com.evnelia.color.pixel.digit.fileprovider");

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY"); //QQ分享
        PlatformConfig.setQQFileProvider("com.evnelia.color.pixel.digit.fileprovider");
        initAD();
        if (BuildConfig.MI_AD) {
            initMiSDK();
        }
    }

    /**
     * Reads UMENG_CHANNEL from this app's manifest meta-data; returns an empty string if the
     * package lookup fails and null if the key is absent.
     */
    public String getChannel() {
        try {
            final PackageManager packageManager = getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
