package com.brarefen.basics.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id-bearing views of R.layout.fragment_tab_two; the layout binds no variables.
 */
public abstract class FragmentTabTwoBinding extends ViewDataBinding {

  protected FragmentTabTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
