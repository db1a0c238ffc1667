/*
 * Shows the file name of one PDF row of the merge list. setPdfMergeFileEntity stores the entry,
 * sets dirty bit 0 and requests a rebind. executeBindings then takes a snapshot of the flags and,
 * if either bit is set, writes the name into tvName. The constructor calls invalidateAll so the
 * first pass runs even with no entry bound.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import java.io.File;

import com.brarefen.basics.BR;
import com.brarefen.basics.entitys.MergeFileEntity;

public class ItemPdf2mergePdfBindingImpl extends ItemPdf2mergePdfBinding {

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // bit 0: pdfMergeFileEntity, bit 1: static bindings
  private long mDirtyFlags = -1L;

  public ItemPdf2mergePdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 tagged views: the root LinearLayout at index 0 and the name at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemPdf2mergePdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Bit 1 alone still passes the 0x3 mask, which is what makes this a full refresh.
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
    // Unknown ids are rejected with false; a non-MergeFileEntity value throws on the cast.
    if (BR.pdfMergeFileEntity == variableId) {
      setPdfMergeFileEntity((MergeFileEntity) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPdfMergeFileEntity(@Nullable MergeFileEntity PdfMergeFileEntity) {
    this.mPdfMergeFileEntity = PdfMergeFileEntity;
    synchronized(this) {
      // OR keeps a pending full-refresh bit rather than overwriting it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pdfMergeFileEntity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing under the lock lets a setter racing with this pass mark itself dirty again instead
      // of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MergeFileEntity pdfMergeFileEntity = mPdfMergeFileEntity;

    if ((dirtyFlags & 0x3L) != 0) {
      File file = pdfMergeFileEntity == null ? null : pdfMergeFileEntity.getFile();
      // A null entry or a null file clears the text, e.g. right after invalidateAll with nothing
      // set.
      TextViewBindingAdapter.setText(this.tvName, file == null ? null : file.getName());
    }
  }
}
