/*
 * Shows a static about screen with a toolbar title, the app name from AppConfigInfo, and the
 * version name and logo bitmap that AppUtils reads for the current context.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarefen.common.R;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.databinding.ActivityAboutBinding;
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.common.utils.AppUtils;

/**
 * 描述: 关于我们
 */
public class AboutActivity extends WrapperBaseActivity<ActivityAboutBinding, BasePresenter> {

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        initToolBar("关于我们");
        binding.tvName.setText(AppConfigInfo.APP_NAME);
        binding.tvVersion.setText(AppUtils.getVersionName(mContext));
        binding.ivLogo.setImageBitmap(AppUtils.getBitmap(mContext));
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches activity_about as the data-binding layout whose views, tvName, tvVersion and
        // ivLogo, initView fills in.
        setDataBindingLayout(R.layout.activity_about);
    }
}
