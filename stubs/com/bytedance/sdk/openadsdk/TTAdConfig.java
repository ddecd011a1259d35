/*
 * These setters ignore their arguments and build returns an empty config, while Pangle's builder
 * keeps them for init.
 */
package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad SDK's settings (see TTAdSdk), which the stand-in needs none of. */
public class TTAdConfig {

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            return this;
        }

        public Builder allowShowPageWhenScreenLock(boolean allowShowPageWhenScreenLock) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder customController(TTCustomController customController) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
