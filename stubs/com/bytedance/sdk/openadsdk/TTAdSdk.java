package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle ad SDK (not served by any registry): init answers at once, and the ads
 * it hands out play as a viewer would, with no network and no video. The static settings below say
 * what it answers; a try or a test sets them.
 */
public class TTAdSdk {

    /** Init reports a failure instead of success. */
    public static boolean initFails;
    /** Loads report that there is no ad to fill. */
    public static boolean noFill;
    /** The viewer skips the video, so the reward is not verified. */
    public static boolean viewerSkips;
    /** The video fails to play. */
    public static boolean videoFails;

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (initFails) {
            callback.fail(-1, "init failed");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
