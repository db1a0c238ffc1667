/*
 * Wraps the XXPermissions library in static helpers that check, request and open the settings page
 * for runtime permissions, and report results through PermissionListener. The WithoutRepeat
 * request path keeps a denial record per permission in SharedPreferences, keyed by the permission
 * string. checkPersmissionsStatus reads that record before any system request is made. onDenied
 * writes the record, and a later grant clears it to an empty string. While a record is still
 * active, no system request is made: the user is pointed to settings, or the listener receives
 * false.
 */
package com.brarefen.common.utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;

import java.util.List;

/**
 * 权限请求管理类
 */
public class XXPermissionManager {
    /**
     * Lazily creates one shared instance on the first call; every other member is static, so the
     * instance carries no state.
     */
    public static XXPermissionManager getInstance() {
        if (instance == null)
            instance = new XXPermissionManager();
        return instance;
    }

    public static boolean isGranted(Context context, String... permission) {
        return XXPermissions.isGranted(context, permission);
    }

    public static boolean isPermanentDenied(Activity activity, String... permission) {
        return XXPermissions.isPermanentDenied(activity, permission);
    }

    public static void startPermissionActivity(Context context, String... permission) {
        XXPermissions.startPermissionActivity(context, permission);
    }

    /**
     * A null callback selects the library overload that takes no callback, so callers may pass
     * null here.
     */
    public static void startPermissionActivity(Fragment fragment, OnPermissionPageCallback callback, String... permission) {
        if (callback != null)
            XXPermissions.startPermissionActivity(fragment, permission, callback);
        else
            XXPermissions.startPermissionActivity(fragment, permission);
    }

    public static void startPermissionActivity(Activity activity, OnPermissionPageCallback callback, String... permission) {
        if (callback != null)
            XXPermissions.startPermissionActivity(activity, permission, callback);
        else
            XXPermissions.startPermissionActivity(activity, permission);
    }

    /**
     * The listener receives the library's all flag on grant, so a partial grant reports false. On
     * denial, the only action is to open the settings page for the denied permissions, and only
     * when isShow is set.
     */
    public static void requestPermissions(Fragment fragment, boolean isShow, final PermissionListener listener, String... permission) {
        XXPermissions.with(fragment)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        listener.requestResult(all);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (isShow)
                            XXPermissions.startPermissionActivity(fragment, permissions);
                    }
                });
    }

    /**
     * Activity counterpart of the Fragment overload above, with the same grant and denial
     * handling.
     */
    public static void requestPermissions(AppCompatActivity activity, boolean isShow, final PermissionListener listener, String... permission) {
        XXPermissions.with(activity)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        listener.requestResult(all);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (isShow)
                            XXPermissions.startPermissionActivity(activity, permissions);
                    }
                });
    }

    /**
     * Stores the string from VTBDateTimeUtil.nowDateAfter(2) under the permission name. This one
     * SharedPreferences entry is the denial record that checkPermissionIsDenied48Hours reads and
     * updatePersmissionDeniedStatus clears.
     */
    public static void setPermissionDeniedDateTimeNow(Context context, String permission) {
        SharedPreferencesUtil.putString(context, permission, VTBDateTimeUtil.nowDateAfter(2));
    }

    /**
     * 检查权限是否被拒绝了48小时
     *
     * @return boolean
     */
    public static boolean checkPermissionIsDenied48Hours(Context context, String permission) {
        String permissionDateStr = SharedPreferencesUtil.getString(context, permission, "");
        // An empty value, either never written or cleared after a grant, means there is no active
        // denial record.
        if (permissionDateStr.isEmpty())
            return false;
        // True while VTBDateTimeUtil.compareDate(now, stored) is zero or negative; otherwise
        // false, and the stored record is left in place.
        if (VTBDateTimeUtil.compareDate(VTBDateTimeUtil.now(), permissionDateStr) <= 0)
            return true;
        return false;
    }

    /**
     * 检查权限状态
     *
     * @param isShowDialog 决定是否弹出二次授权弹窗
     * @return boolean
     */
    public static boolean checkPersmissionsStatus(Activity activity, boolean isShowDialog, PermissionListener listener, String... permission) {
        // Walks the permissions in order and stops at the first one whose denial record is active.
        // A true result tells the caller to skip the system request, because the dialog was shown
        // or the listener already got false.
        for (String p : permission) {
            if (XXPermissionManager.isGranted(activity, p)) {
                // A granted permission clears any leftover denial record, so that record cannot
                // block a later request.
                updatePersmissionDeniedStatus(activity, p);
                continue;
            }

            if (checkPermissionIsDenied48Hours(activity, p)) {
                if (isShowDialog) {
                    DialogUtil.showConfirmRreceiptDialog(activity, "设置权限", XXPermissionNameConvert.permissionToName(activity, p) + "申请已被您拒绝，请前往设置中心设置", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // All-files access opens through the library's permission page; every
                            // other permission goes to the app settings screen via PermissionUtil.
                            if (p.equals("android.permission.MANAGE_EXTERNAL_STORAGE"))
                                XXPermissionManager.startPermissionActivity(activity, p);
                            else
                                PermissionUtil.goToSetting(activity);
                        }

                        @Override
                        public void cancel() {
                            listener.requestResult(false);
                        }
                    });
                } else
                    listener.requestResult(false);

                // Only the first blocked permission is handled; later entries are not examined.
                return true;
            }
        }

        return false;
    }

    /**
     * 在上次拒绝的48小时后再次提示用户申请权限，实现方式：将所有权限拒绝状态按照权限名存储在SP中，判断时间是否在48小时内，
     *
     * @param isShow             是否弹出前往设置中心的二次授权弹窗
     */
    public static void requestPersmissionsWithoutRepeat(Activity activity, boolean isShow, boolean isSkip, final PermissionListener listener, String... permission) {
        // A true result means the dialog was shown or the listener already received false, so the
        // system request is skipped.
        if (checkPersmissionsStatus(activity, isShow, listener, permission))
            return;

        // With isSkip set, an XXPermissionInterceptor is installed; otherwise null is passed as
        // the interceptor.
        XXPermissions.with(activity).permission(permission)
                .interceptor(isSkip ? new XXPermissionInterceptor() : null)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        listener.requestResult(all);
                        // Clears denial records only for the permissions the library reports as
                        // granted, after the listener has been told the all flag.
                        updatePersmissionDeniedStatus(activity, permissions);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // Each denied permission gets a fresh record, which
                        // checkPersmissionsStatus reads on the next call.
                        for (String p : permissions)
                            setPermissionDeniedDateTimeNow(activity, p);
                        listener.requestResult(false);
                    }
                });
    }

    /**
     * 在上次拒绝的48小时后再次提示用户申请权限，实现方式：将所有权限拒绝状态按照权限名存储在SP中，判断时间是否在48小时内，
     *
     * @param isShow             是否弹出前往设置中心的二次授权弹窗
     */
    public static void requestPersmissionsWithoutRepeat(Fragment fragment, boolean isShow, boolean isSkip, final PermissionListener listener, String... permission) {
        // Checks through the host activity but requests through the fragment and stores records
        // with its context; otherwise the same as the Activity overload.
        if (checkPersmissionsStatus(fragment.getActivity(), isShow, listener, permission))
            return;

        XXPermissions.with(fragment).permission(permission)
                .interceptor(isSkip ? new XXPermissionInterceptor() : null)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        listener.requestResult(all);
                        updatePersmissionDeniedStatus(fragment.getContext(), permissions);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        for (String p : permissions)
                            setPermissionDeniedDateTimeNow(fragment.getContext(), p);
                        listener.requestResult(false);
                    }
                });
    }

    private static void updatePersmissionDeniedStatus(Context context, List<String> permission) {
        for (String p : permission)
            updatePersmissionDeniedStatus(context, p);
    }

    private static void updatePersmissionDeniedStatus(Context context, String permission) {
        // Writing an empty string, rather than removing the key, is what
        // checkPermissionIsDenied48Hours treats as no record.
        SharedPreferencesUtil.putString(context, permission, "");
    }

    /**
     * Single callback for every request path here; it receives true only when all requested
     * permissions were granted.
     */
    public interface PermissionListener {
        void requestResult(boolean result);
    }

    private static XXPermissionManager instance;
}
