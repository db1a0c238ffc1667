/*
 * Typed access to the policy/agreement screen's refresh container and its WebView, filled by
 * ActivityUserPravicyOrAgreementBindingImpl when DataBinderMapperImpl builds it.
 */
package com.brarefen.common.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.brarefen.common.widget.view.VTBRefreshLayout;

/**
 * Holds the id-bearing views of R.layout.activity_user_pravicy_or_agreement; the layout binds no variables.
 */
public abstract class ActivityUserPravicyOrAgreementBinding extends ViewDataBinding {
  @NonNull
  public final VTBRefreshLayout swipeFresh;

  @NonNull
  public final WebView tvContent;

  /**
   * _localFieldCount is the number of observable fields tracked; the Impl passes 0.
   */
  protected ActivityUserPravicyOrAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, VTBRefreshLayout swipeFresh, WebView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeFresh = swipeFresh;
    this.tvContent = tvContent;
  }
}
