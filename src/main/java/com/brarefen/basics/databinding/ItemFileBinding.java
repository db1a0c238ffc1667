/*
 * Abstract base for one file row. It holds the icon, name, size and date views, which the subclass
 * passes in. It also holds the bound File and icon resource id, read through the getters and
 * written by the subclass's setters. Those setters schedule the rebind that fills the views from
 * these two values.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.io.File;

/**
 * Binding of R.layout.item_file, one document of a list: the icon of its format, its name, size
 * and date.
 */
public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvDate;

  @Bindable
  protected File mFile;

  @Bindable
  protected int mFileIconRes;

  /**
   * Takes the views in the order icon, name, size, date. The subclass passes binding slots 1 to 4
   * in this order.
   */
  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvName, AppCompatTextView tvSize,
      AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvDate = tvDate;
  }

  public abstract void setFile(@Nullable File file);

  public abstract void setFileIconRes(int fileIconRes);

  @Nullable
  public File getFile() {
    return mFile;
  }

  public int getFileIconRes() {
    return mFileIconRes;
  }
}
