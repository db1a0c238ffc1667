/*
 * Reads this app's version code and package name through the given Context; a version code the
 * PackageManager can't find comes back as 0.
 */
package com.brarefen.basecore.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppPackageInfo {

    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
