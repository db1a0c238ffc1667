/*
 * Turns Android permission strings into localized display names from string resources, for text
 * such as the settings prompt in XXPermissionManager. permissionToName maps a single permission.
 * It returns an empty string for null input, for unmatched strings, and for permissions below
 * their API level. permissionsToNames maps a list: it drops permissions below their API level,
 * merges permissions of one group into one name, and keeps first-seen order. getPermissionString
 * then joins that list with listToString. The list path looks at the whole input to choose
 * location and body sensor wording, so one permission can get different names from the two
 * methods.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.os.Build;

import com.brarefen.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限转换帮助类
 * <p>
 * 这里由于支持的 Android 版本不匹配，所以有些权限会显示未知权限
 */
public final class XXPermissionNameConvert {
    /**
     * 将一组权限转成对应的名称
     *
     * @param permissions               权限数组
     * @return String 权限名称
     */
    public static String getPermissionString(final Context context, List<String> permissions) {
        // Names are mapped and deduplicated first. A list whose entries all map to nothing, such
        // as [READ_MEDIA_AUDIO] below API 33, becomes an empty list, and the joined result is the
        // unknown-permission string.
        return listToString(context, permissionsToNames(context, permissions));
    }

    /**
     * Values are appended unchanged, so the input is expected to hold display names, not
     * permission strings.
     */
    public static String listToString(final Context context, List<String> permission) {
        // Null or empty input yields the common_permission_unknown resource rather than an empty
        // string.
        if (permission == null
                || permission.isEmpty())
            return context.getString(R.string.common_permission_unknown);
        StringBuilder sb = new StringBuilder();
        // Joins with the ideographic comma '、' and puts no separator before the first item; for
        // example, [Camera, Microphone] becomes "Camera、Microphone".
        for (String value : permission)
            if (sb.length() == 0)
                sb.append(value);
            else
                sb.append("、").append(value);
        return sb.toString();
    }

    /**
     * 将单个权限转换成名称
     *
     * @param permission                权限常量
     * @return String 权限名称
     */
    public static String permissionToName(final Context context, String permission) {
        // Null context or permission returns an empty string before the switch; a switch on a null
        // String would throw NullPointerException.
        if (context == null)
            return "";
        if (permission == null)
            return "";
        // Stays empty for any permission string not listed below, since the switch has no default.
        String name = "";
        switch (permission) {
            // Read and write variants share one group name; the same pattern holds for the
            // contacts, phone and SMS groups below.
            case "android.permission.READ_CALENDAR":
            case "android.permission.WRITE_CALENDAR":
                name = context.getString(R.string.common_permission_calendar);
                break;
            case "android.permission.CAMERA":
                name = context.getString(R.string.common_permission_camera);
                break;
            case "android.permission.GET_ACCOUNTS":
            case "android.permission.READ_CONTACTS":
            case "android.permission.WRITE_CONTACTS":
                name = context.getString(R.string.common_permission_contacts);
                break;
            case "android.permission.ACCESS_FINE_LOCATION":
            case "android.permission.ACCESS_COARSE_LOCATION":
            case "android.permission.ACCESS_BACKGROUND_LOCATION":
                // Below API 29 the plain location name is returned. From API 29 the background
                // wording is returned for all three permissions, the foreground ones included.
                name = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? context.getString(R.string.common_permission_location) : context.getString(R.string.common_permission_location_background);
                break;
            case "android.permission.RECORD_AUDIO":
                name = context.getString(R.string.common_permission_microphone);
                break;
            case "android.permission.READ_PHONE_STATE":
            case "android.permission.READ_PHONE_NUMBERS":
            case "android.permission.CALL_PHONE":
            case "android.permission.USE_SIP":
            case "android.permission.ANSWER_PHONE_CALLS":
            case "com.android.voicemail.permission.ADD_VOICEMAIL":
                name = context.getString(R.string.common_permission_phone);
                break;
            case "android.permission.READ_CALL_LOG":
            case "android.permission.WRITE_CALL_LOG":
            case "android.permission.PROCESS_OUTGOING_CALLS":
                // Call log permissions get the phone name before API 29 and their own call log
                // name from API 29.
                name = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? context.getString(R.string.common_permission_phone) : context.getString(R.string.common_permission_call_logs);
                break;
            case "android.permission.BODY_SENSORS":
            case "android.permission.BODY_SENSORS_BACKGROUND":
                // The same kind of split at API 33 for body sensors: below it the plain name, from
                // it the background wording for both permissions.
                name = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? context.getString(R.string.common_permission_body_sensors) : context.getString(R.string.common_permission_body_sensors_background);
                break;
            case "android.permission.SEND_SMS":
            case "android.permission.READ_SMS":
            case "android.permission.RECEIVE_SMS":
            case "android.permission.RECEIVE_MMS":
            case "android.permission.RECEIVE_WAP_PUSH":
                name = context.getString(R.string.common_permission_sms);
                break;
            // Legacy storage read and write share one storage name on every API level.
            case "android.permission.READ_EXTERNAL_STORAGE":
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                name = context.getString(R.string.common_permission_storage);
                break;
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
                // Returns empty below API 33, where the code has no name for these media
                // permissions.
                name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? context.getString(R.string.common_permission_image_and_video) : "";
                break;
            case "android.permission.READ_MEDIA_AUDIO":
                name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? context.getString(R.string.common_permission_music_and_audio) : "";
                break;
            case "android.permission.ACCESS_MEDIA_LOCATION":
                // Empty below API 29, named from API 29.
                name = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? "" : context.getString(R.string.common_permission_access_media_location);
                break;
            case "android.permission.ACTIVITY_RECOGNITION":
                // Below API 30 the api29 resource is used, and from API 30 the api30 one; no level
                // yields empty.
                name = Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? context.getString(R.string.common_permission_activity_recognition_api29) : context.getString(R.string.common_permission_activity_recognition_api30);
                break;
            // Except MANAGE_EXTERNAL_STORAGE, the cases from here down to SCHEDULE_EXACT_ALARM
            // have no version check and map directly to one name each.
            case "android.permission.SYSTEM_ALERT_WINDOW":
                name = context.getString(R.string.common_permission_display_over_other_apps);
                break;
            case "android.permission.REQUEST_INSTALL_PACKAGES":
                name = context.getString(R.string.common_permission_install_unknown_apps);
                break;
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
                // Empty below API 30.
                name = Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? "" : context.getString(R.string.common_permission_all_file_access);
                break;
            case "android.permission.NOTIFICATION_SERVICE":
                name = context.getString(R.string.common_permission_allow_notifications);
                break;
            case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                name = context.getString(R.string.common_permission_allow_notifications_access);
                break;
            case "android.permission.ACCESS_NOTIFICATION_POLICY":
                name = context.getString(R.string.common_permission_do_not_disturb_access);
                break;
            case "android.permission.PACKAGE_USAGE_STATS":
                name = context.getString(R.string.common_permission_apps_with_usage_access);
                break;
            case "android.permission.PICTURE_IN_PICTURE":
                name = context.getString(R.string.common_permission_picture_in_picture);
                break;
            case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                name = context.getString(R.string.common_permission_ignore_battery_optimize);
                break;
            case "android.permission.WRITE_SETTINGS":
                name = context.getString(R.string.common_permission_modify_system_settings);
                break;
            case "android.permission.BIND_VPN_SERVICE":
                name = context.getString(R.string.common_permission_vpn);
                break;
            case "android.permission.SCHEDULE_EXACT_ALARM":
                name = context.getString(R.string.common_permission_alarms_reminders);
                break;
            case "android.permission.BLUETOOTH_ADVERTISE":
            case "android.permission.BLUETOOTH_SCAN":
            case "android.permission.BLUETOOTH_CONNECT":
                // Empty below API 31. The three Bluetooth permissions share the nearby devices
                // name with NEARBY_WIFI_DEVICES, which instead needs API 33.
                name = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? "" : context.getString(R.string.common_permission_nearby_devices);
                break;
            case "android.permission.NEARBY_WIFI_DEVICES":
                name = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? "" : context.getString(R.string.common_permission_nearby_devices);
                break;
            case "android.permission.POST_NOTIFICATIONS":
                // The notification posting permission is named only from API 33.
                name = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? "" : context.getString(R.string.common_permission_post_notifications);
                break;
            case "com.android.permission.GET_INSTALLED_APPS":
                name = context.getString(R.string.common_permission_get_installed_apps);
                break;
        }
        return name;
    }

    /**
     * 将一组权限转成对应的名称
     *
     * @param permissions               权限数组
     * @return List<String> 权限名称集合
     */
    public static List<String> permissionsToNames(final Context context, List<String> permissions) {
        // A fresh list is returned even for a null context or null input, so callers can iterate
        // it without a null check.
        List<String> permissionList = new ArrayList<>();
        if (context == null)
            return permissionList;
        if (permissions == null)
            return permissionList;
        // Each case reassigns value from the permission string to its display name and adds it
        // only when absent. Cases use continue to skip entries the running API level cannot name.
        // A null entry throws NullPointerException at the switch, and unmatched strings add
        // nothing.
        for (String value : permissions) {
            switch (value) {
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    value = context.getString(R.string.common_permission_calendar);
                    // The contains check keeps one entry per name, so READ_CALENDAR plus
                    // WRITE_CALENDAR yield a single calendar name, placed where the first of them
                    // appeared.
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.CAMERA":
                    value = context.getString(R.string.common_permission_camera);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                    value = context.getString(R.string.common_permission_contacts);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                // 只申请了后台定位权限而没有前台定位权限时，才显示后台定位的文案
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    // Example on API 29+: [ACCESS_BACKGROUND_LOCATION] gives the background text.
                    // [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] gives the plain location
                    // name once, because both entries map to it and the second is dropped. Below
                    // API 29 the plain name is used in every case.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                            !permissions.contains("android.permission.ACCESS_FINE_LOCATION") &&
                            !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        value = context.getString(R.string.common_permission_location_background);
                    } else {
                        value = context.getString(R.string.common_permission_location);
                    }
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.RECORD_AUDIO":
                    value = context.getString(R.string.common_permission_microphone);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                // Six telephony permissions collapse into one phone name.
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.USE_SIP":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    value = context.getString(R.string.common_permission_phone);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // Below API 29 the call log name is the phone name, so a list such as
                    // [READ_PHONE_STATE, READ_CALL_LOG] holds just one phone entry.
                    value = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? context.getString(R.string.common_permission_phone) : context.getString(R.string.common_permission_call_logs);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.BODY_SENSORS":
                case "android.permission.BODY_SENSORS_BACKGROUND":
                    // From API 33 the background sensor text appears only when BODY_SENSORS itself
                    // is absent from the input. For example, [BODY_SENSORS,
                    // BODY_SENSORS_BACKGROUND] gives one plain name, while
                    // [BODY_SENSORS_BACKGROUND] alone gives the background text. Below API 33 the
                    // plain name is used.
                    value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !permissions.contains("android.permission.BODY_SENSORS") ? context.getString(R.string.common_permission_body_sensors_background) : context.getString(R.string.common_permission_body_sensors);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.SEND_SMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                    value = context.getString(R.string.common_permission_sms);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    value = context.getString(R.string.common_permission_storage);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                    // Below API 33, continue moves to the next entry and nothing is added;
                    // permissionToName returns an empty string in the same case.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        value = context.getString(R.string.common_permission_image_and_video);
                    } else {
                        continue;
                    }
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        value = context.getString(R.string.common_permission_music_and_audio);
                    } else {
                        continue;
                    }
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // Skipped below API 29.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                        continue;
                    else
                        value = context.getString(R.string.common_permission_access_media_location);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    // No skip here: the api29 text is used below API 30, and the api30 text from
                    // API 30.
                    value = Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? context.getString(R.string.common_permission_activity_recognition_api29) :
                            context.getString(R.string.common_permission_activity_recognition_api30);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    value = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    value = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    // Skipped below API 30.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        continue;
                    } else {
                        value = context.getString(R.string.common_permission_all_file_access);
                    }
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                // The special-access cases from here through SCHEDULE_EXACT_ALARM map to names
                // without any version check.
                case "android.permission.NOTIFICATION_SERVICE":
                    value = context.getString(R.string.common_permission_allow_notifications);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    value = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    value = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    value = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.PICTURE_IN_PICTURE":
                    value = context.getString(R.string.common_permission_picture_in_picture);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    value = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.WRITE_SETTINGS":
                    value = context.getString(R.string.common_permission_modify_system_settings);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    value = context.getString(R.string.common_permission_vpn);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    value = context.getString(R.string.common_permission_alarms_reminders);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_CONNECT":
                    // Skipped below API 31. From API 31 the three Bluetooth permissions merge into
                    // one nearby devices entry, and from API 33 NEARBY_WIFI_DEVICES joins that
                    // entry too.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        value = context.getString(R.string.common_permission_nearby_devices);
                    } else {
                        continue;
                    }
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.NEARBY_WIFI_DEVICES":
                    // For example, on API 33 [BLUETOOTH_SCAN, NEARBY_WIFI_DEVICES] yields a single
                    // nearby devices name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        value = context.getString(R.string.common_permission_nearby_devices);
                    } else {
                        continue;
                    }
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "android.permission.POST_NOTIFICATIONS":
                    // Skipped below API 33.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        value = context.getString(R.string.common_permission_post_notifications);
                    } else {
                        continue;
                    }
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
                case "com.android.permission.GET_INSTALLED_APPS":
                    // Named on every API level.
                    value = context.getString(R.string.common_permission_get_installed_apps);
                    if (!permissionList.contains(value))
                        permissionList.add(value);
                    break;
            }
        }
        // Order follows the first appearance of each name in the input, not the order of the cases
        // above.
        return permissionList;
    }
}
