package com.brarefen.common.base;

/**
 * 描述: 页面的 Presenter 基类（BaseActivity/BaseFragment 的类型参数）
 */
public class BasePresenter {
}
