/*
 * Screen sizes from the context's display metrics; dividing pixels by density gives dp, e.g. 1080
 * px wide at density 3.0 is 360 dp.
 */
package com.brarefen.basecore.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class UIUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float getScreenWidthDp(Context context) {
        return metrics(context).widthPixels / metrics(context).density;
    }

    public static int getScreenWidthInPx(Context context) {
        return metrics(context).widthPixels;
    }

    /**
     * In pixels, unlike getScreenWidthDp; height has no dp variant here.
     */
    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float px2dip(Context context, float pxValue) {
        return pxValue / metrics(context).density;
    }
}
