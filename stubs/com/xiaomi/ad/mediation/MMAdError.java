package com.xiaomi.ad.mediation;

/** Stand-in for the Xiaomi ad mediation SDK's error (see MiMoNewSdk), a type the app only passes on. */
public class MMAdError {
}
