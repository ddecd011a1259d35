package com.xiaomi.ad.mediation.rewardvideoad;

/** Stand-in for the Xiaomi ad mediation SDK's reward (see MiMoNewSdk), a type the app only passes on. */
public class MMAdReward {
}
