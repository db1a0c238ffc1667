package com.brarefen.basics.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id-bearing views of R.layout.dialog_rename; the layout binds no variables.
 */
public abstract class DialogRenameBinding extends ViewDataBinding {

  protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
