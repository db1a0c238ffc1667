/*
 * Two shared, mutable static strings that are empty until some code assigns them.
 */
package com.brarefen.common.utils;

/**
 * 描述: 应用信息，由应用启动时设置
 */
public class AppConfigInfo {
    public static String APP_NAME = "";
    public static String APPLICATION_ID = "";
}
