// Stand-in for the CSJ (Pangle) ad SDK, com.bytedance.sdk.openadsdk: only the members basecore calls.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
