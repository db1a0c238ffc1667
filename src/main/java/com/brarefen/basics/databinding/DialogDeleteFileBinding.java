package com.brarefen.basics.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id-bearing views of R.layout.dialog_delete_file; the layout binds no variables.
 */
public abstract class DialogDeleteFileBinding extends ViewDataBinding {

  protected DialogDeleteFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
