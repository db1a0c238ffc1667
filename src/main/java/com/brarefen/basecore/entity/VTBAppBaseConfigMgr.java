package com.brarefen.basecore.entity;

import org.json.JSONObject;

/**
 * Holds the server config for the whole process. Until Share hands one over it is an empty
 * config, so the slot lookups work before any reply.
 */
public class VTBAppBaseConfigMgr {
    private static final VTBAppBaseConfigMgr instance = new VTBAppBaseConfigMgr();
    private volatile VTBAppServerConfig serverConfig = new VTBAppServerConfig(new JSONObject());
    private int currentVercode;

    public static VTBAppBaseConfigMgr getInstance() {
        return instance;
    }

    public void setCurrentVercode(int currentVercode) {
        this.currentVercode = currentVercode;
    }

    public VTBAppServerConfig getServerConfig() {
        return serverConfig;
    }

    public void setServerConfig(VTBAppServerConfig serverConfig) {
        this.serverConfig = serverConfig;
    }

    /**
     * True while the server names the running version code as the one under store review.
     */
    public boolean isReview() {
        int reviewVercode = serverConfig.getReview_vercode();
        return reviewVercode != 0 && reviewVercode == currentVercode;
    }
}
