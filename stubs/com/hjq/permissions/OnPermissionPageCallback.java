/*
 * Part of the XXPermissions stand-in (com.hjq.permissions, not served): the answer after the
 * user comes back from a permission settings page.
 */
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    void onGranted();

    default void onDenied() {
    }
}
