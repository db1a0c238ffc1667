/*
 * Copies the IDs out of the JSON object once, in the constructor, into final fields, so a config
 * never changes after VTBAppServerConfig builds it and the getters just hand the values out.
 */
package com.brarefen.basecore.entity;

import org.json.JSONObject;

/**
 * One ad SDK's app and slot IDs from the server config ("adConfig" for CSJ, "ksConfig" for KS).
 * A missing ID is empty, which turns that ad off.
 */
public class VTBAppAdConfig {
    private final String appID;
    private final String splashID;
    private final String bannerID;
    private final String interstitialID;
    private final String fullVideoID;
    private final String rewardID;
    private final String expressId;
    private final int splash_timeout;

    /**
     * json must not be null; VTBAppServerConfig passes an empty object for a missing section,
     * which gives all-empty IDs.
     */
    public VTBAppAdConfig(JSONObject json) {
        appID = json.optString("appID");
        splashID = json.optString("splashID");
        bannerID = json.optString("bannerID");
        interstitialID = json.optString("interstitialID");
        fullVideoID = json.optString("fullVideoID");
        rewardID = json.optString("rewardID");
        expressId = json.optString("expressId");
        // optInt falls back to 3000 when splash_timeout is absent or can't be read as a number, so
        // unlike the IDs a missing value here is not empty or 0.
        splash_timeout = json.optInt("splash_timeout", 3000);
    }

    public String getAppID() {
        return appID;
    }

    public String getSplashID() {
        return splashID;
    }

    public String getBannerID() {
        return bannerID;
    }

    public String getInterstitialID() {
        return interstitialID;
    }

    public String getFullVideoID() {
        return fullVideoID;
    }

    public String getRewardID() {
        return rewardID;
    }

    public String getExpressId() {
        return expressId;
    }

    public int getSplash_timeout() {
        return splash_timeout;
    }
}
