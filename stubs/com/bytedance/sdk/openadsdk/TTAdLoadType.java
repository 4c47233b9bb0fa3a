// Stand-in for the Pangle (bytedance openadsdk) ad SDK, which no registry serves: plain, it loads no ad.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
