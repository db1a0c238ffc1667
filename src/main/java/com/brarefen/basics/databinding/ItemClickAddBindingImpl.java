/*
 * Binds the item_click_add tile, whose only mapped view is its AppCompatTextView root.
 * setAddMergeEntity stores the entity, raises bit 0, notifies observers and schedules a rebind.
 * executeBindings reads no bound value and only resets the flags, so the pending state ends after
 * each pass.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarefen.basics.BR;
import com.brarefen.basics.entitys.MergeFileEntity;

public class ItemClickAddBindingImpl extends ItemClickAddBinding {

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView0;

  // bit 0: addMergeEntity, bit 1: static bindings
  private long mDirtyFlags = -1L;

  public ItemClickAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No include or id table is given, so the single slot is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemClickAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the static bit; the -1 start value is narrowed to it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.addMergeEntity is accepted and every other id returns false. The cast lets null
    // through.
    if (BR.addMergeEntity == variableId) {
      setAddMergeEntity((MergeFileEntity) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setAddMergeEntity(@Nullable MergeFileEntity AddMergeEntity) {
    this.mAddMergeEntity = AddMergeEntity;
    synchronized(this) {
      // Raised under the same lock that executeBindings uses to clear the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.addMergeEntity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets every bit, including one raised by setAddMergeEntity, so hasPendingBindings returns
      // false after the pass.
      mDirtyFlags = 0;
    }
  }
}
