package com.brarefen.basics.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id-bearing views of R.layout.include_titlebar_filename; the layout binds no variables.
 */
public abstract class IncludeTitlebarFilenameBinding extends ViewDataBinding {

  protected IncludeTitlebarFilenameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
