/*
 * Serves TT ad SDK full-screen and rewarded video ads to the Cocos game, holding at most one
 * loaded ad of each kind in mttFullVideoAd and mttRewardVideoAd. initAD preloads both. A show call
 * takes the cached ad, clears the field, attaches listeners, shows it on ReflectUtils.activity and
 * starts the next preload; when nothing is cached, it loads with showAfterLoad set. Interstitial
 * requests are served by the full-screen video, which is throttled to one minute after any
 * full-screen or rewarded video closes, through lastVideoTime. Load errors retry after 5 seconds
 * on a Handler for each kind, reward outcomes reach JavaScript on the GL thread, and events are
 * logged to Umeng.
 */
package com.evnelia.color.pixel.digit.ad;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.evnelia.color.pixel.digit.App;
import com.evnelia.color.pixel.digit.utils.ReflectUtils;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TTAD implements ADIml {

    private TTNativeExpressAd mTTAd;
    private TTRewardVideoAd mttRewardVideoAd;
    private TTFullScreenVideoAd mttFullVideoAd;
    private Handler mFullHandler = new Handler();
    private Handler mVideoHandler = new Handler();

    /**
     * Close time of the last full-screen or rewarded video, in milliseconds; 0 means none yet, so
     * the first full-screen show is not throttled.
     */
    private long lastVideoTime = 0;

    @Override
    public void initAD() {
        // Both preloads pass false, so neither shows an ad when it arrives.
        loadFullVideoAD(false);
        loadVideoAD(false);
    }

    @Override
    public void showInterAD() {
        // Test mode skips interstitials here; showFullVideoAD checks it again for direct calls.
        if (ReflectUtils.isTest()) {
            return;
        }
        showFullVideoAD();
    }

    private void loadVideoAD(boolean showAfterLoad) {
        // Cancels a queued retry so only one rewarded retry is waiting at a time.
        mVideoHandler.removeCallbacksAndMessages(null);
        // Runs App.initAD, and so TTAdSdk.init, before every request, then creates the native
        // loader on ReflectUtils.activity.
        App.getApp().initAD();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(ReflectUtils.activity);
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_REWARD_VIDEO_CODE_ID")
                .build();


        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // The SDK reports the same ad loaded and then cached; only the first report takes it.
            private boolean loaded;

            @Override
            public void onError(int code, String message) {
                // Code and message are sent to Umeng as one string, e.g. code 5 with message "m"
                // gives "5  m".
                MobclickAgent.onEvent(ReflectUtils.activity, "tt_video_error", "" +code + "  " + message);
                // Only a load made in order to show reports the error to JavaScript; a preload
                // just schedules the retry.
                if (showAfterLoad) {
                    if (null != ReflectUtils.activity) {
                        ReflectUtils.activity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("if(window.videoErrorCallback) {window.videoErrorCallback();}");
                            }
                        });
                    }
                }
                // The retry is always a preload, so an ad that arrives later is cached for the
                // next show instead of appearing by itself.
                mVideoHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadVideoAD(false);
                    }
                }, 1000 * 5);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Marks this request as handled so the cached report for the same ad is ignored.
                loaded = true;
                mttRewardVideoAd = ad;
                if (showAfterLoad) {
                    showVideoAD();
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            // Covers a cached report that arrives with no earlier load report; it takes the ad the
            // same way onRewardVideoAdLoad does.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                if (loaded) {
                    return;
                }
                mttRewardVideoAd = ad;
                if (showAfterLoad) {
                    showVideoAD();
                }
            }
        });
    }

    @Override
    public void showVideoAD() {
        // No cached ad: request one and show it on arrival through the load callback.
        if (mttRewardVideoAd == null) {
            loadVideoAD(true);
        } else {
            //设置广告互动监听回调
            TTRewardVideoAd rewardVideoAd = mttRewardVideoAd;
            // Cleared before showing so a repeat request during playback loads a new ad instead of
            // reusing this one.
            mttRewardVideoAd = null;
            rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    MobclickAgent.onEvent(ReflectUtils.activity, "tt_video", "show");
                }

                @Override
                public void onAdVideoBarClick() {
                    MobclickAgent.onEvent(ReflectUtils.activity, "tt_video", "onAdVideoBarClick");
                }

                @Override
                public void onAdClose() {
                    // Closing a rewarded video also blocks full-screen ads for a minute: closed at
                    // t=100000 ms, showFullVideoAD returns until t=160000.
                    lastVideoTime = System.currentTimeMillis();
                }

                @Override
                public void onSkippedVideo() {

                }

                // Playback errors go to JavaScript as videoErrorCallback, separate from the end
                // callback.
                @Override
                public void onVideoError() {
                    MobclickAgent.onEvent(ReflectUtils.activity, "tt_video", "onVideoError");
                    if (null != ReflectUtils.activity) {
                        ReflectUtils.activity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("if(window.videoErrorCallback) {window.videoErrorCallback();}");
                            }
                        });
                    }
                }

                @Override
                public void onVideoComplete() {

                }

                // A verified reward calls videoEndCallback(true); anything else calls
                // videoEndCallback(false). Each clears the callback in JavaScript, so a later
                // report finds nothing to call.
                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMessage) {
                    if (rewardVerify) {//奖励有效
                        MobclickAgent.onEvent(ReflectUtils.activity, "tt_video", "onVideoComplete");
                        if (null != ReflectUtils.activity) {
                            ReflectUtils.activity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxJavascriptJavaBridge.evalString("if(window.videoEndCallback) {window.videoEndCallback(true); window.videoEndCallback=null;}");
                                }
                            });
                        }
                    } else {//奖励无效
                        MobclickAgent.onEvent(ReflectUtils.activity, "tt_video", "onSkippedVideo");
                        if (null != ReflectUtils.activity) {
                            ReflectUtils.activity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxJavascriptJavaBridge.evalString("if(window.videoEndCallback) {window.videoEndCallback(false); window.videoEndCallback=null;}");
                                }
                            });
                        }
                    }
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                }
            });

            // Only app installs started from the ad are logged; the other download states are
            // ignored.
            rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    MobclickAgent.onEvent(ReflectUtils.activity, "tt_video_installed", appName);
                }
            });
            // Shows with a custom scene tag, then starts the next preload straight away so an ad
            // is ready for the next request.
            rewardVideoAd.showRewardVideoAd(ReflectUtils.activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");

            loadVideoAD(false);
        }
    }

    private void loadFullVideoAD(boolean showAfterLoad) {
        // Same retry cancellation and SDK init as the rewarded load.
        mFullHandler.removeCallbacksAndMessages(null);
        App.getApp().initAD();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(ReflectUtils.activity);
        // Asks for a vertical ad with deep links allowed and a 1080 by 1920 accepted image size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_FULL_VIDEO_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // The SDK reports the same ad loaded and then cached; only the first report takes it.
            private boolean loaded;

            @Override
            public void onError(int code, String message) {
                Log.i("onError", message);
                // Errors are only logged and retried after 5 seconds as a preload; JavaScript is
                // not notified for full-screen ads.
                mFullHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadFullVideoAD(false);
                    }
                }, 1000 * 5);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                loaded = true;
                mttFullVideoAd = ttFullScreenVideoAd;
                if (showAfterLoad) {
                    showFullVideoAD();
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if (loaded) {
                    return;
                }
                mttFullVideoAd = ttFullScreenVideoAd;
                if (showAfterLoad) {
                    showFullVideoAD();
                }
            }
        });
    }

    @Override
    public void showFullVideoAD() {
        // Throttle first: within 60000 ms of the last video close nothing happens, not even a
        // load, and this also holds for the show triggered when a load completes.
        if (System.currentTimeMillis() - lastVideoTime < 1000 * 60 * 1) {
            return;
        }
        if (ReflectUtils.isTest()) {
            return;
        }
        // Loading with showAfterLoad true means the throttle and test checks run again when the ad
        // arrives.
        if (mttFullVideoAd == null) {
            loadFullVideoAD(true);
        } else {
            TTFullScreenVideoAd video = mttFullVideoAd;
            mttFullVideoAd = null;
            video.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdShow() {
                    MobclickAgent.onEvent(ReflectUtils.activity, "tt_full_video", "onAdShow");
                }

                @Override
                public void onAdVideoBarClick() {
                    MobclickAgent.onEvent(ReflectUtils.activity, "tt_full_video", "onAdVideoBarClick");
                }

                @Override
                public void onAdClose() {
                    MobclickAgent.onEvent(ReflectUtils.activity, "tt_full_video", "onAdClose");
                    // Stamped on close rather than on show, so the one-minute gap counts from when
                    // the user dismissed the video.
                    lastVideoTime = System.currentTimeMillis();
                }

                @Override
                public void onVideoComplete() {
                    MobclickAgent.onEvent(ReflectUtils.activity, "tt_full_video", "onVideoComplete");
                }

                @Override
                public void onSkippedVideo() {
                    MobclickAgent.onEvent(ReflectUtils.activity, "tt_full_video", "onSkippedVideo");
                }
            });
            video.showFullScreenVideoAd(ReflectUtils.activity);
            // Preloads the next full-screen ad as soon as this one is shown.
            loadFullVideoAD(false);
        }
    }
}
