/*
 * Holds the thumbnail and name views of one image row of the merge list, and the entry bound to
 * that row. The concrete subclass's setter stores the entry and schedules the views' refresh; the
 * getter only reads the stored entry back.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.entitys.MergeFileEntity;

/**
 * Binding of R.layout.item_pdf2merge_img: an image of the merge list, its thumbnail and name.
 */
public abstract class ItemPdf2mergeImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  protected MergeFileEntity mImgMergeFileEntity;

  protected ItemPdf2mergeImgBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivImage, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  /**
   * Implementations store the entry and request a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setImgMergeFileEntity(@Nullable MergeFileEntity imgMergeFileEntity);

  @Nullable
  public MergeFileEntity getImgMergeFileEntity() {
    return mImgMergeFileEntity;
  }
}
