package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Pangle ad SDK's reward video (see TTAdSdk): showing it logs "show" under the tag
 * "TTRewardVideoAd" and plays it through its listener as a viewer would.
 */
public class TTRewardVideoAd {

    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onSkippedVideo();

        void onVideoError();

        void onVideoComplete();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMessage);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * All callbacks run at once on the caller's thread, while Pangle plays the video in its own
     * activity and reports later.
     */
    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
        Log.i("TTRewardVideoAd", "show");
        listener.onAdShow();
        if (TTAdSdk.videoFails) {
            listener.onVideoError();
        } else if (TTAdSdk.viewerSkips) {
            listener.onSkippedVideo();
            listener.onRewardVerify(false, 0, "", -1, "video skipped");
        } else {
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, "", 0, "");
        }
        listener.onAdClose();
    }
}
