package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

/**
 * Stand-in for the Xiaomi ad mediation SDK (not served by any registry): init answers at once, and
 * the ads it hands out play as a viewer would, with no network and no video. The static settings
 * below say what it answers; a try or a test sets them.
 */
public class MiMoNewSdk {

    /** Loads report that there is no ad to fill. */
    public static boolean noFill;
    /** The viewer skips the video, so no reward is given. */
    public static boolean viewerSkips;
    /** The ad fails while it is shown. */
    public static boolean adFails;

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config, IMediationConfigInitListener listener) {
        listener.onSuccess();
    }
}
