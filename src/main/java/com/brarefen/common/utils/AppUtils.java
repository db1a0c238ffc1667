/*
 * Looks up this app's version name and draws its launcher icon into a Bitmap.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

/**
 * 描述: 应用版本和图标
 */
public class AppUtils {

    public static String getVersionName(Context context) {
        try {
            // Flags of 0 request only the basic package info, which includes versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An empty string means the version could not be read.
            return "";
        }
    }

    /**
     * 应用图标画成的 Bitmap
     */
    public static Bitmap getBitmap(Context context) {
        // Takes the icon drawable from the package manager and converts it with
        // ImageUtils.drawable2Bitmap.
        return ImageUtils.drawable2Bitmap(context.getPackageManager().getApplicationIcon(context.getApplicationInfo()));
    }
}
