/*
 * Serves Mi mediation interstitial and rewarded video ads to the Cocos game, keeping at most one
 * preloaded ad of each kind in interAD and videoAD. A show call uses the cached ad if there is
 * one: it clears the field, shows the ad on ReflectUtils.activity and immediately starts loading
 * the next. With no cached ad, it loads with a show-on-load flag instead. Failed loads retry after
 * 5 seconds through a Handler for each ad kind, and rewarded outcomes go back to JavaScript on the
 * GL thread through Cocos2dxJavascriptJavaBridge. initAD runs onCreate on the two SDK wrappers
 * that all loads go through.
 */
package com.evnelia.color.pixel.digit.ad;

import android.os.Handler;

import com.evnelia.color.pixel.digit.App;
import com.evnelia.color.pixel.digit.utils.ReflectUtils;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class MIAD implements ADIml {
    /**
     * Both SDK wrappers take App.getApp() at the moment this object is constructed.
     */
    private MMAdRewardVideo mAdRewardVideo = new MMAdRewardVideo(App.getApp(), "YOUR_MI_REWARD_VIDEO_AD_ID");
    private MMAdFullScreenInterstitial mAdFullScreenInterstitial = new MMAdFullScreenInterstitial(App.getApp(), "YOUR_MI_INTERSTITIAL_AD_ID");
    /**
     * Time of the last interstitial show that passed the throttle, in milliseconds; 0 lets the
     * next showInterAD through.
     */
    private long lastInterTime = 0;

    /**
     * Each Handler binds to the looper of the thread that constructs MIAD and holds only the
     * pending 5-second retry for its ad kind.
     */
    private Handler mInterHandler = new Handler();
    private Handler mVideoHandler = new Handler();
    private MMRewardVideoAd videoAD;
    private MMFullScreenInterstitialAd interAD = null;

    @Override
    public void initAD() {
        mAdRewardVideo.onCreate();
        mAdFullScreenInterstitial.onCreate();
    }

    private void loadInterAd(boolean loadAndShow) {
        // Drops any queued retry, so at most one interstitial retry is waiting at a time.
        mInterHandler.removeCallbacksAndMessages(null);

        MMAdFullScreenInterstitial.FullScreenInterstitialAdListener fullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                // Retries are plain preloads (false), so an ad loaded by a retry is cached rather
                // than shown.
                mInterHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadInterAd(false);
                    }
                }, 1000 * 5);
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd interstitialAd) {
                interAD = interstitialAd;
                if (loadAndShow) {
                    // The call that started this load already passed the throttle and stamped it.
                    lastInterTime = 0;
                    showInterAD();
                }
            }
        };

        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageHeight = 1920;
        mmAdConfig.imageWidth = 1080;
        // 针对使用新插屏API的开发者：如下两处尺寸必须是完全相同的，将影响广告投放与用户体验
        mmAdConfig.viewWidth = 1080;
        mmAdConfig.viewHeight = 1920;
        // 该参数只适用于新插屏API
        mmAdConfig.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
        // The insert activity is whatever ReflectUtils.activity holds at load time.
        mmAdConfig.setInsertActivity(ReflectUtils.activity);
        // 【必调】插屏广告可调用load预加载，也可load后调用show展示
        mAdFullScreenInterstitial.load(mmAdConfig, fullScreenInterstitialAdListener);
    }

    @Override
    public void showFullVideoAD() {

    }

    @Override
    public void showInterAD() {
        // Test mode returns before the throttle is touched, so lastInterTime stays unchanged.
        if (ReflectUtils.isTest()) {
            return;
        }
        // One-minute throttle: after a show stamped at t=100000 ms, any call before t=160000
        // returns here. The stamp below is taken even when no ad is cached, so the load-and-show
        // path resets it to 0 to get through.
        if (System.currentTimeMillis() - lastInterTime < 1000 * 60 * 1) {
            return;
        }
        lastInterTime = System.currentTimeMillis();
        if (interAD != null) {
            // The ad is copied to a local and the field cleared before showing, so another
            // showInterAD during display starts a fresh load instead of reusing this ad.
            MMFullScreenInterstitialAd fullAD = interAD;
            interAD = null;
            fullAD.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                @Override
                public void onAdShown(MMFullScreenInterstitialAd ad) {

                }

                @Override
                public void onAdClicked(MMFullScreenInterstitialAd ad) {

                }

                @Override
                public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {

                }

                @Override
                public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {

                }

                @Override
                public void onAdClosed(MMFullScreenInterstitialAd ad) {

                }

                @Override
                public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message) {

                }

            });
            // Showing and then preloading keeps one ad ready for the next call; the preload passes
            // false so it does not show on arrival.
            fullAD.showAd(ReflectUtils.activity);
            loadInterAd(false);
        } else {
            loadInterAd(true);
        }
    }

    /**
     * With loadAndShow true, the loaded ad is played as soon as it arrives and a failure is
     * reported to JavaScript; a preload (false) only schedules the retry on failure.
     */
    private void loadVideoAD(boolean loadAndShow) {
        mVideoHandler.removeCallbacksAndMessages(null);

        MMAdRewardVideo.RewardVideoAdListener rewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                videoAD = mmRewardVideoAd;
                if (loadAndShow) {
                    // videoAD is now set, so showVideoAD goes straight to playVideoAD.
                    showVideoAD();
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                mVideoHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadVideoAD(false);
                    }
                }, 1000 * 5);
                // Only the load that was asked to show notifies the game, so a background preload
                // error never fires videoErrorCallback.
                if (loadAndShow && null != ReflectUtils.activity) {
                    // runOnGLThread hands the script to the Cocos GL thread; every evalString call
                    // in this class is made from there.
                    ReflectUtils.activity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("if(window.videoErrorCallback) {window.videoErrorCallback();}");
                        }
                    });
                }
            }
        };
        MMAdConfig mAdConfig = new MMAdConfig();
        mAdConfig.supportDeeplink = true;
        mAdConfig.imageHeight = 1920;
        mAdConfig.imageWidth = 1080;

        mAdConfig.viewWidth = 1080;
        mAdConfig.viewHeight = 1920;

        // One reward unit per completed video.
        mAdConfig.rewardCount = 1;
        mAdConfig.rewardName = "解锁";
        //【必须】填写自己在小米联盟后台激励视频中服务端回调填写的CUSTOM_DATA
        mAdConfig.userId = "test1234";
        //【必调】激励视频广告可调用load预加载，也可load后调用show展示
        mAdConfig.setRewardVideoActivity(ReflectUtils.activity);
        mAdRewardVideo.load(mAdConfig, rewardVideoAdListener);
    }

    @Override
    public void showVideoAD() {
        if (videoAD != null) {
            playVideoAD(videoAD);
        } else {
            loadVideoAD(true);
        }
    }

    /**
     * The parameter shadows the field of the same name: the field is cleared below while the
     * parameter keeps the ad that is shown.
     */
    private void playVideoAD(MMRewardVideoAd videoAD) {
        MMRewardVideoAd.RewardVideoAdInteractionListener interactionListener =
                new MMRewardVideoAd.RewardVideoAdInteractionListener() {

                    @Override
                    public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {

                    }

                    @Override
                    public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

                    }

                    @Override
                    public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {

                    }

                    @Override
                    public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                        // Each JavaScript callback first checks ReflectUtils.activity for null,
                        // because it needs that activity's GL thread.
                        if (null != ReflectUtils.activity) {
                            ReflectUtils.activity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxJavascriptJavaBridge.evalString("if(window.videoErrorCallback) {window.videoErrorCallback();}");
                                }
                            });
                        }
                    }

                    // A granted reward calls videoEndCallback(true) and then clears it in
                    // JavaScript, so a later report for the same request finds no callback.
                    @Override
                    public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                        if (null != ReflectUtils.activity) {
                            ReflectUtils.activity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxJavascriptJavaBridge.evalString("if(window.videoEndCallback) {window.videoEndCallback(true); window.videoEndCallback=null;}");
                                }
                            });
                        }
                    }

                    @Override
                    public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {

                    }

                    // A skip ends without reward: videoEndCallback(false), also cleared after use.
                    @Override
                    public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                        if (null != ReflectUtils.activity) {
                            ReflectUtils.activity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxJavascriptJavaBridge.evalString("if(window.videoEndCallback) {window.videoEndCallback(false); window.videoEndCallback=null;}");
                                }
                            });
                        }
                    }
                };

        videoAD.setInteractionListener(interactionListener);
        // Cleared before showing so the same ad object is never shown twice.
        this.videoAD = null;
        videoAD.showAd(ReflectUtils.activity);
        // Preloads the next rewarded video right after this one is shown.
        loadVideoAD(false);
    }
}
