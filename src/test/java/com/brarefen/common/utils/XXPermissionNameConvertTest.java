/*
 * Checks how XXPermissionNameConvert turns a permission list into one display string. Names are
 * joined with 、 and a pair from one group, such as calendar read and write, is named once.
 * Background location alone has its own name, but beside fine location only 定位 remains. An unknown
 * permission gives 未知权限. permissionToName gives the all-files name, and null gives an empty
 * string.
 */
package com.brarefen.common.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class XXPermissionNameConvertTest {

    private static String names(String... permissions) {
        return XXPermissionNameConvert.getPermissionString(RuntimeEnvironment.getApplication(), Arrays.asList(permissions));
    }

    @Test
    public void namesJoinDistinctAndFollowTheRequest() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("相机、麦克风", names("android.permission.CAMERA", "android.permission.RECORD_AUDIO"));
        assertEquals("日历", names("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"));
        assertEquals("后台定位", names("android.permission.ACCESS_BACKGROUND_LOCATION"));
        assertEquals("定位", names("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"));
        assertEquals("未知权限", names("android.permission.NOT_A_PERMISSION"));
        assertEquals("所有文件访问", XXPermissionNameConvert.permissionToName(context, "android.permission.MANAGE_EXTERNAL_STORAGE"));
        assertEquals("", XXPermissionNameConvert.permissionToName(context, null));
    }
}
