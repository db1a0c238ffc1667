// Stand-in for the Kuaishou (KS) ad SDK, com.kwad.sdk.api: only the members basecore calls.
// Init always succeeds through the config's init callback.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    public static void init(Context context, SdkConfig config) {
        if (config.initCallback != null) {
            config.initCallback.onSuccess();
        }
    }

    public static void setPersonalRecommend(boolean personalRecommend) {
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
