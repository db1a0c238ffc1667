/*
 * Typed access to the feedback screen's views: the content input, the QQ row with its text, the
 * commit button text and a tip. ActivityFeedbackBindingImpl fills these fields when
 * DataBinderMapperImpl builds it.
 */
package com.brarefen.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id-bearing views of R.layout.activity_feedback; the layout binds no variables.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount is the number of observable fields tracked, 0 from the Impl. The views follow
   * the slot order 1 to 5 of sViewsWithIds.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, LinearLayout layoutQq, TextView tvCommit, TextView tvQq, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.layoutQq = layoutQq;
    this.tvCommit = tvCommit;
    this.tvQq = tvQq;
    this.tvTip = tvTip;
  }
}
