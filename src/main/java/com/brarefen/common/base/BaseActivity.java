/*
 * Base activity that owns a data-binding object for its layout and routes every click to one
 * abstract handler. A subclass calls setDataBindingLayout from its own onCreate. That call
 * inflates the layout, stores the binding, and then runs initView followed by bindEvent. skipAct
 * is a shorthand for starting another activity, with or without extras.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 描述: Activity 基类。setDataBindingLayout 设置布局并保存 binding，再调用 initView 和 bindEvent；
 * 点击事件统一交给 onClickCallback。
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity
        implements View.OnClickListener {
    /**
     * Null until setDataBindingLayout runs, so subclass code must not touch it earlier.
     */
    protected B binding;
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a Context reference to this activity for helpers that need one.
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        // The binding is assigned before the hooks run, so initView and bindEvent can already use
        // its view fields.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        // Events are bound after views are set up, so any listener can rely on that setup having
        // happened.
        bindEvent();
    }

    public void skipAct(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void skipAct(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // The bundle's entries are copied into the intent as extras for the started activity.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Subclasses pass this activity itself as the listener, and each click then arrives in
        // onClickCallback.
        onClickCallback(v);
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
