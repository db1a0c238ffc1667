/*
 * Abstract base for the add-tile binding. It declares one bindable MergeFileEntity, which is
 * written by the subclass's setAddMergeEntity and read back through getAddMergeEntity.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.entitys.MergeFileEntity;

/**
 * Binding of R.layout.item_click_add: the tile of the merge list that adds files.
 */
public abstract class ItemClickAddBinding extends ViewDataBinding {
  @Bindable
  protected MergeFileEntity mAddMergeEntity;

  protected ItemClickAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAddMergeEntity(@Nullable MergeFileEntity addMergeEntity);

  @Nullable
  public MergeFileEntity getAddMergeEntity() {
    return mAddMergeEntity;
  }
}
