/*
 * Typed access to the audio list screen's RecyclerView and its warning text view, filled in by
 * ActivityBaseAudioListBindingImpl when DataBinderMapperImpl builds it.
 */
package com.brarefen.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the id-bearing views of R.layout.activity_base_audio_list; the layout binds no variables.
 */
public abstract class ActivityBaseAudioListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvWarn;

  /**
   * _localFieldCount is the number of observable fields tracked; the Impl passes 0.
   */
  protected ActivityBaseAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvWarn = tvWarn;
  }
}
