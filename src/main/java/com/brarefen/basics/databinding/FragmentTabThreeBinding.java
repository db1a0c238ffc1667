/*
 * Abstract base for the fragment_tab_three binding. It holds the recyclerView and tvEmpty views,
 * which the subclass finds by id and passes to the constructor. It keeps no bindable state.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the id-bearing views of R.layout.fragment_tab_three; the layout binds no variables.
 */
public abstract class FragmentTabThreeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvEmpty;

  protected FragmentTabThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }
}
