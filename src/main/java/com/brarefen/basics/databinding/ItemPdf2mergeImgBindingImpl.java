/*
 * Fills one image row of the merge list from its bound MergeFileEntity. The setter stores the
 * entry and marks dirty bit 0, and requestRebind schedules executeBindings. That pass reads the
 * entry's file and shows a thumbnail and the file name. mDirtyFlags is shared between callers and
 * the binding pass and is only touched under the object's lock. The constructor's invalidateAll
 * forces a first pass, so the views are set (emptied while no entry is bound) before any setter
 * call.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.blankj.utilcode.util.ImageUtils;
import java.io.File;

import com.brarefen.basics.BR;
import com.brarefen.basics.entitys.MergeFileEntity;

public class ItemPdf2mergeImgBindingImpl extends ItemPdf2mergeImgBinding {

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // bit 0: imgMergeFileEntity, bit 1: static bindings
  private long mDirtyFlags = -1L;

  public ItemPdf2mergeImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the count of views the layout tags: the root at index 0, the image at 1 and the name at
    // 2, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemPdf2mergeImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivImage.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Without this, nothing is marked dirty and the views keep whatever the layout inflated until
    // a setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 1 is set, but executeBindings masks with 0x3, so a full pass runs even when no
      // entity was ever set.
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
    // Any other id returns false, telling the caller this layout has no such variable. A value of
    // another type fails the cast.
    if (BR.imgMergeFileEntity == variableId) {
      setImgMergeFileEntity((MergeFileEntity) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setImgMergeFileEntity(@Nullable MergeFileEntity ImgMergeFileEntity) {
    this.mImgMergeFileEntity = ImgMergeFileEntity;
    synchronized(this) {
      // OR-ing keeps bit 1 set if a full pass is still pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imgMergeFileEntity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under the lock means a setter called while the pass runs sets
    // its bit afresh and gets a rebind of its own.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MergeFileEntity imgMergeFileEntity = mImgMergeFileEntity;

    // After a setter the flags are 0x1, after invalidateAll 0x2. Both give a nonzero result with
    // 0x3, so the image and name are rewritten together. A null entry or file clears both views.
    if ((dirtyFlags & 0x3L) != 0) {
      File file = imgMergeFileEntity == null ? null : imgMergeFileEntity.getFile();
      // A thumbnail decoded at a reduced size; null (no image) when the file can't be read.
      this.ivImage.setImageBitmap(file == null ? null : ImageUtils.getBitmap(file, 200, 200));
      TextViewBindingAdapter.setText(this.tvName, file == null ? null : file.getName());
    }
  }
}
