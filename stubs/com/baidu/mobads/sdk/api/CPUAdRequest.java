// Stand-in for the Baidu mobads ad SDK, which no registry serves: plain, it loads no ad.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    private final String customUserId;

    CPUAdRequest(String customUserId) {
        this.customUserId = customUserId;
    }

    public static class Builder {
        private String customUserId;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(customUserId);
        }
    }
}
