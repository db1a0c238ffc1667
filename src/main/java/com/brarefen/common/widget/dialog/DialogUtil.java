/*
 * Shows a confirmation dialog in one call, building it from the given title, message and listener
 * and displaying it straight away.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;

/**
 * 描述: 常用弹窗
 */
public class DialogUtil {

    /**
     * 确认弹窗：标题为空时不显示标题
     */
    public static void showConfirmRreceiptDialog(Context context, String title, String message,
            ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog.Builder(context)
                .setTitleName(title)
                .setMessage(message)
                .setOnDialogClickListener(listener)
                .create()
                .show();
    }
}
