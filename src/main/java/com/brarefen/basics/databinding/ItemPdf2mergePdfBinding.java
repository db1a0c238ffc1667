/*
 * Holds the name view of one PDF row of the merge list and the entry bound to it. The subclass's
 * setter stores the entry and schedules a rebind; the getter reads the stored value back.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.entitys.MergeFileEntity;

/**
 * Binding of R.layout.item_pdf2merge_pdf: a PDF of the merge list, by its name.
 */
public abstract class ItemPdf2mergePdfBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  protected MergeFileEntity mPdfMergeFileEntity;

  protected ItemPdf2mergePdfBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setPdfMergeFileEntity(@Nullable MergeFileEntity pdfMergeFileEntity);

  @Nullable
  public MergeFileEntity getPdfMergeFileEntity() {
    return mPdfMergeFileEntity;
  }
}
