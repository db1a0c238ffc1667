/*
 * Part of the XXPermissions stand-in (com.hjq.permissions, not served): the answer to a
 * permission request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param all true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param never true when the system will not ask again (denied for good)
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
