/*
 * Helpers for reading a media file's duration in milliseconds, formatting milliseconds as clock
 * text, and reading a text file from assets.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * 描述: 字符串、时长和 assets 文本
 */
public class VTBStringBaseUtils {

    /**
     * 本地音视频文件的时长（毫秒），读不到时为 0
     */
    public static long getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A file with no duration metadata yields 0, the same as a read failure.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                // The retriever is released whether or not reading succeeded, and any failure
                // during release is only logged.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String toUtf8(String str) {
        return new String(str.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }

    /**
     * 毫秒转成 mm:ss，满一小时为 hh:mm:ss
     */
    public static String formatTime2(long time) {
        // Sub-second remainders are dropped; for example, 125999 ms gives 125 s and then "02:05".
        long seconds = time / 1000;
        if (seconds >= 3600) {
            // For example, 3725000 ms gives 3725 s, which is formatted as "01:02:05".
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * assets 里文件的文本（UTF-8），读不到时为 ""
     */
    public static String getJson(String fileName, Context context) {
        // try-with-resources closes the asset stream on both success and failure.
        try (InputStream in = context.getAssets().open(fileName)) {
            return ConvertUtils.inputStream2String(in, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
