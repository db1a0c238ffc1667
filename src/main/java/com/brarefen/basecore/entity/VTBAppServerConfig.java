package com.brarefen.basecore.entity;

import org.json.JSONObject;

/**
 * The ad-config server's reply. A missing field reads as 0 (or empty), so an empty object gives a
 * config with no SDK and every slot closed.
 */
public class VTBAppServerConfig {
    private final int ad_type;
    private final int vip_ad;
    private final int web_status;
    private final int p_ad;
    private final int ad1;
    private final int ad2;
    private final int review_vercode;
    private final VTBAppAdConfig adConfig;
    private final VTBAppAdConfig ksConfig;
    private final VTBAdvancedConfig advanced;

    public VTBAppServerConfig(JSONObject json) {
        ad_type = json.optInt("ad_type");
        vip_ad = json.optInt("vip_ad");
        web_status = json.optInt("web_status");
        p_ad = json.optInt("p_ad");
        ad1 = json.optInt("ad1");
        ad2 = json.optInt("ad2");
        review_vercode = json.optInt("review_vercode");
        adConfig = new VTBAppAdConfig(object(json, "adConfig"));
        ksConfig = new VTBAppAdConfig(object(json, "ksConfig"));
        advanced = new VTBAdvancedConfig(object(json, "advanced"));
    }

    static JSONObject object(JSONObject json, String key) {
        JSONObject value = json.optJSONObject(key);
        return value == null ? new JSONObject() : value;
    }

    /**
     * 1: CSJ, 3: KS.
     */
    public int getAd_type() {
        return ad_type;
    }

    public int getVip_ad() {
        return vip_ad;
    }

    public int getWeb_status() {
        return web_status;
    }

    public int getP_ad() {
        return p_ad;
    }

    /**
     * 0 turns the splash ad off.
     */
    public int getAd1() {
        return ad1;
    }

    /**
     * 0 turns banner, express, interstitial and video ads off.
     */
    public int getAd2() {
        return ad2;
    }

    /**
     * The app version code under store review (0: none).
     */
    public int getReview_vercode() {
        return review_vercode;
    }

    public VTBAppAdConfig getAdConfig() {
        return adConfig;
    }

    public VTBAppAdConfig getKsConfig() {
        return ksConfig;
    }

    public VTBAdvancedConfig getAdvanced() {
        return advanced;
    }
}
