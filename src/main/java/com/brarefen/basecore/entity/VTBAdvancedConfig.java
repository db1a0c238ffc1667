package com.brarefen.basecore.entity;

import org.json.JSONObject;

/**
 * The server's per-slot settings ("slots", keyed "s", "b", "i", "com" and "t" + tab index), the
 * switch for the confirm dialog before a reward ad ("cfmConfig") and that dialog's texts
 * ("popWindowConfig").
 */
public class VTBAdvancedConfig {
    private final JSONObject slots;
    private final CfmConfig cfmConfig;
    private final PopWindowConfig popWindowConfig;

    public VTBAdvancedConfig(JSONObject json) {
        slots = VTBAppServerConfig.object(json, "slots");
        cfmConfig = new CfmConfig(VTBAppServerConfig.object(json, "cfmConfig"));
        popWindowConfig = new PopWindowConfig(VTBAppServerConfig.object(json, "popWindowConfig"));
    }

    /**
     * The slot's settings, or null when the server names no such slot.
     */
    public tabCommonConfig getOneConfig(String key) {
        JSONObject slot = slots.optJSONObject(key);
        return slot == null ? null : new tabCommonConfig(slot);
    }

    public CfmConfig getCfmConfig() {
        return cfmConfig;
    }

    public PopWindowConfig getPopWindowConfig() {
        return popWindowConfig;
    }

    /**
     * count: show on every count-th call (0 or less: every call); adType: 1 interstitial,
     * 2 full-screen video, 3 reward video, 4 one of the three at random.
     */
    public static class tabCommonConfig {
        public boolean isOpen;
        public int count;
        public int adType;

        public tabCommonConfig(JSONObject json) {
            isOpen = json.optBoolean("isOpen");
            count = json.optInt("count");
            adType = json.optInt("adType");
        }
    }

    public static class CfmConfig {
        public boolean popWindowStatus;

        public CfmConfig(JSONObject json) {
            popWindowStatus = json.optBoolean("popWindowStatus");
        }
    }

    public static class PopWindowConfig {
        public String title;
        public String content;
        public String cancelContent;

        public PopWindowConfig(JSONObject json) {
            title = json.optString("title");
            content = json.optString("content");
            cancelContent = json.optString("cancelContent");
        }
    }
}
