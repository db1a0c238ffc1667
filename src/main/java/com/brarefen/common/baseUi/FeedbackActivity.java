/*
 * Collects feedback text and offers a contact number the user can copy. A TextWatcher keeps a
 * length counter up to date as the text changes. The commit button only checks that the text is
 * not empty, shows a toast and closes; this code sends the text nowhere. Both clickable views use
 * the activity as their listener, and onClickCallback tells them apart by view id.
 */
package com.brarefen.common.baseUi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarefen.common.R;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.databinding.ActivityFeedbackBinding;
import com.brarefen.common.utils.ToastUtils;

/**
 * 描述: 意见反馈
 */
public class FeedbackActivity extends WrapperBaseActivity<ActivityFeedbackBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        binding.tvCommit.setOnClickListener(this);
        binding.layoutQq.setOnClickListener(this);
    }

    @Override
    public void initView() {
        initToolBar("意见反馈");
        binding.tvQq.setText("12345678");
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // The counter shows the current length over a fixed 200, for example "57/200".
                // This code does not stop input beyond 200.
                binding.tvTip.setText(text.length() + "/200");
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_commit){
            String contentString = binding.etContent.getText().toString();
            // Empty text gets a prompt, and the screen stays open so the user can type.
            if (TextUtils.isEmpty(contentString)){
                ToastUtils.showShort("请输入反馈意见");
                return;
            }
            ToastUtils.showShort("已提交");
            finish();
        } else if (viewId == R.id.layout_qq){
            // Puts the text of tvQq on the clipboard as a plain-text clip, replacing the current
            // primary clip.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("qq", binding.tvQq.getText().toString()));
            ToastUtils.showShort("已复制到剪切板");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_feedback);
    }
}
