/*
 * Holds typed references to the views of the fragment_tab_four layout and two bound values: a
 * cache size string and a click listener. The static inflate and bind methods create or attach an
 * instance for that layout through the ViewDataBinding base. A subclass such as
 * FragmentTabFourBindingImpl implements the abstract setters: it stores each value in the
 * protected field that the matching getter reads, then schedules a rebind.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

public abstract class FragmentTabFourBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline02;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final ConstraintLayout llGxh;

  @NonNull
  public final Switch stGxh;

  /**
   * Stays null until a setter stores a value, and getTotalCacheSize returns it unchanged.
   */
  @Bindable
  protected String mTotalCacheSize;

  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes to the base class unchanged. The view arguments arrive already cast from
   * the slot array that the subclass builds.
   */
  protected FragmentTabFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline02, ConstraintLayout layout1, ConstraintLayout layout2,
      ConstraintLayout layout3, ConstraintLayout layout4, ConstraintLayout layout5,
      ConstraintLayout llGxh, Switch stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline02 = guideline02;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.llGxh = llGxh;
    this.stGxh = stGxh;
  }

  public abstract void setTotalCacheSize(@Nullable String totalCacheSize);

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public String getTotalCacheSize() {
    return mTotalCacheSize;
  }

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentTabFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, then defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated layout is added to root.
    // Otherwise root, when given, only supplies layout parameters.
    return ViewDataBinding.<FragmentTabFourBinding>inflateInternal(inflater, R.layout.fragment_tab_four, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentTabFourBinding>inflateInternal(inflater, R.layout.fragment_tab_four, null, false, component);
  }

  @NonNull
  public static FragmentTabFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_tab_four layout. The generic result from
    // the base bind is cast to this type.
    return (FragmentTabFourBinding)bind(component, view, R.layout.fragment_tab_four);
  }
}
