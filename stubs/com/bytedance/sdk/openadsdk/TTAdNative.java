package com.bytedance.sdk.openadsdk;

import android.util.Log;

/**
 * Stand-in for the Pangle ad SDK's loader (see TTAdSdk): each load is logged under the tag
 * "TTAdNative" and answered at once with a new ad, reported loaded and then cached as the SDK does, or
 * with an error while TTAdSdk.noFill is set.
 */
public class TTAdNative {

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        Log.i("TTAdNative", "loadRewardVideoAd");
        if (TTAdSdk.noFill) {
            listener.onError(-1, "no ad to fill");
        } else {
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        }
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        Log.i("TTAdNative", "loadFullScreenVideoAd");
        if (TTAdSdk.noFill) {
            listener.onError(-1, "no ad to fill");
        } else {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        }
    }
}
