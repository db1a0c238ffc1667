/*
 * The Builder only collects texts and the listener; create hands the builder itself to the dialog,
 * which keeps it and reads the values in onCreate, when the dialog is first shown. So setters
 * called on the same builder after create but before that first show still take effect. Texts left
 * null or empty fall back to the layout: a hidden title and the layout's own button labels.
 */
package com.brarefen.basecore.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarefen.basecore.R;

/**
 * A title, a message and two buttons. Either button closes the dialog, then tells the listener.
 */
public class ConfirmDialog extends Dialog {
    private final Builder builder;

    protected ConfirmDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views below are looked up in dialog_confirm, so this has to come first.
        setContentView(R.layout.dialog_confirm);
        TextView title = findViewById(R.id.tv_dialog_title);
        title.setText(builder.titleName);
        title.setVisibility(TextUtils.isEmpty(builder.titleName) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(builder.message);
        TextView confirm = findViewById(R.id.tv_dialog_confirm);
        TextView cancel = findViewById(R.id.tv_dialog_cancel);
        if (!TextUtils.isEmpty(builder.confirmBtn)) confirm.setText(builder.confirmBtn);
        if (!TextUtils.isEmpty(builder.cancelBtn)) cancel.setText(builder.cancelBtn);
        confirm.setOnClickListener(v -> {
            // Dismissing first means the dialog is already closing when the listener runs, e.g. if
            // it opens another dialog or finishes the activity. Closing with the back key goes
            // through Dialog's own cancel and reaches neither listener method.
            dismiss();
            // Without a listener the buttons only close the dialog.
            if (builder.listener != null) builder.listener.confirm();
        });
        cancel.setOnClickListener(v -> {
            dismiss();
            if (builder.listener != null) builder.listener.cancel();
        });
    }

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public static class Builder {
        private final Context context;
        private String titleName;
        private String message;
        private String confirmBtn;
        private String cancelBtn;
        private OnDialogClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitleName(String titleName) {
            this.titleName = titleName;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setConfirmBtn(String confirmBtn) {
            this.confirmBtn = confirmBtn;
            return this;
        }

        public Builder setCancelBtn(String cancelBtn) {
            this.cancelBtn = cancelBtn;
            return this;
        }

        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public ConfirmDialog create() {
            return new ConfirmDialog(this);
        }
    }
}
