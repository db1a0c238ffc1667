/*
 * Reads and writes strings in one private preferences file that the whole app shares.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描述: 本地键值存储
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "common_config";

    private static SharedPreferences getSp(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply changes the in-memory value at once and writes to disk in the background, so a
        // getString right after putString sees the new value.
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }
}
