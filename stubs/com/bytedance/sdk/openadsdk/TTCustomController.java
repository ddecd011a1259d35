package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad SDK's privacy controller (see TTAdSdk): what the app lets it use. */
public abstract class TTCustomController {

    public abstract boolean isCanUseLocation();

    public abstract boolean alist();
}
