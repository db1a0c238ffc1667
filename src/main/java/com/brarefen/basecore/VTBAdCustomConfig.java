package com.brarefen.basecore;

/**
 * What the ad SDK may read on the device: not the location, but the list of installed apps.
 */
public class VTBAdCustomConfig {
    private static final VTBAdCustomConfig instance = new VTBAdCustomConfig();

    public static VTBAdCustomConfig getInstance() {
        return instance;
    }

    public boolean isCanUseLocation() {
        return false;
    }

    public boolean isAlist() {
        return true;
    }
}
