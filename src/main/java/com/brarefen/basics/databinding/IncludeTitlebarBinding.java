/*
 * Abstract base for the title bar binding. It holds the tvBack, tvTitle and tvTitleRight views and
 * the two bindable strings. The strings are changed through the subclass's setters and read
 * through the getters here.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.include_titlebar: a back view, the title and a text on the right.
 */
public abstract class IncludeTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleRight;

  @Bindable
  protected String mTitleStr;

  @Bindable
  protected String mTitleStrRight;

  /**
   * Takes the views in the order tvBack, tvTitle, tvTitleRight. The subclass must pass its slots
   * in this same order.
   */
  protected IncludeTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvBack, AppCompatTextView tvTitle, AppCompatTextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setTitleStr(@Nullable String titleStr);

  public abstract void setTitleStrRight(@Nullable String titleStrRight);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  @Nullable
  public String getTitleStrRight() {
    return mTitleStrRight;
  }
}
