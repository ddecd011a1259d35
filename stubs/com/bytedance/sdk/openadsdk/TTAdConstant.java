package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad SDK's constants (see TTAdSdk). */
public interface TTAdConstant {

    int VERTICAL = 1;

    int NETWORK_STATE_3G = 3;
    int NETWORK_STATE_WIFI = 4;
    int NETWORK_STATE_4G = 5;

    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
