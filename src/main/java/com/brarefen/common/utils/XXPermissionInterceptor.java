/*
 * Handles a denied permission request. The interface's default handling runs first, with the same
 * arguments. Then a confirm dialog names the denied permissions and, on confirm, opens the
 * settings page for them. Cancel does nothing, so the only further action the user can take is
 * going to settings.
 */
package com.brarefen.common.utils;

import android.app.Activity;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;

import java.util.List;

/**
 * 权限申请拦截器：被拒绝时先回调，再说明被拒绝的权限并提供跳转到其设置页
 */
public class XXPermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
            boolean never, OnPermissionCallback callback) {
        IPermissionInterceptor.super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, never, callback);
        // Built from deniedPermissions, not allPermissions, so the message names only what failed.
        String names = XXPermissionNameConvert.getPermissionString(activity, deniedPermissions);
        DialogUtil.showConfirmRreceiptDialog(activity, "授权提醒", "获取" + names + "权限失败，是否前往设置中心手动授予？",
                new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // Only the denied permissions are passed on, so the settings page targets
                        // just those.
                        XXPermissions.startPermissionActivity(activity, deniedPermissions);
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }
}
