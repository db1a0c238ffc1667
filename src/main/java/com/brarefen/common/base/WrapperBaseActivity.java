/*
 * Activity base that adds a title bar and a lazily built loading dialog. initToolBar needs the
 * current layout to include tv_title and iv_title_back, so call it after setDataBindingLayout.
 */
package com.brarefen.common.base;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarefen.common.R;

/**
 * 描述: 带标题栏（layout_base_title）和加载框的 Activity 基类
 */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {
    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    private Dialog loadingDialog;

    /**
     * 设置标题，返回箭头关闭页面
     */
    protected void initToolBar(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        // Tapping the back arrow closes this activity.
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }

    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            // The dialog shows only an indeterminate progress spinner.
            loadingDialog.setContentView(new ProgressBar(this));
        }
        loadingDialog.show();
    }

    protected void hideLoadingDialog() {
        // Hiding before the dialog is ever shown, or while it is already hidden, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
