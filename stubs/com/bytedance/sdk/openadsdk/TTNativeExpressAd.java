package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad SDK's express ad (see TTAdSdk), a type the app only declares. */
public interface TTNativeExpressAd {
}
