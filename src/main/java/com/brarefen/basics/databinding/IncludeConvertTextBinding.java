package com.brarefen.basics.databinding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.include_convert_text, one function of the home grid: the root shows the
 * function's name and icon for clickId and carries clickId as its tag.
 */
public abstract class IncludeConvertTextBinding extends ViewDataBinding {
  @Bindable
  protected int mClickId;

  @Bindable
  protected OnClickListener mOnClickListener;

  protected IncludeConvertTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickId(int clickId);

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  public int getClickId() {
    return mClickId;
  }

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
