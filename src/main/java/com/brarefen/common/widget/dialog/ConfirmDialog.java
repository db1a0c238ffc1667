package com.brarefen.common.widget.dialog;

/**
 * The confirm dialog of com.brarefen.basecore.widget under this module's name; its Builder and
 * OnDialogClickListener are the same.
 */
public class ConfirmDialog extends com.brarefen.basecore.widget.ConfirmDialog {
    private ConfirmDialog(Builder builder) {
        super(builder);
    }
}
