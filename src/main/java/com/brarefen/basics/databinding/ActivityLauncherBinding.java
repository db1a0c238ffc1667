/*
 * Exposes the container FrameLayout of R.layout.activity_launcher. The implementing class passes
 * it in once at construction, and the final field keeps it for the binding's life.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id-bearing views of R.layout.activity_launcher; the layout binds no variables.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
