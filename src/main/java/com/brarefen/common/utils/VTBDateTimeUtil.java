/*
 * Formats the current moment, optionally moved by a number of days, as "yyyy-MM-dd HH:mm:ss" text,
 * and compares two such texts.
 */
package com.brarefen.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 描述: 日期时间文本（yyyy-MM-dd HH:mm:ss）
 */
public class VTBDateTimeUtil {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String now() {
        return nowDateAfter(0);
    }

    /**
     * days 天后的此刻
     */
    public static String nowDateAfter(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar carries overflow into the month and year, and a negative days value moves
        // backward in time.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // Locale.US keeps digits ASCII whatever the device locale, so the texts stay parseable by
        // compareDate. A new formatter is built on each call because SimpleDateFormat is not
        // thread-safe.
        return new SimpleDateFormat(PATTERN, Locale.US).format(calendar.getTime());
    }

    /**
     * date1 早于 date2 为 -1，相同为 0，晚于为 1；无法解析时为 0
     */
    public static int compareDate(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
        try {
            // Long.signum turns the millisecond difference into -1, 0 or 1; for example, a
            // difference of -5000 gives -1.
            return Long.signum(format.parse(date1).getTime() - format.parse(date2).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
