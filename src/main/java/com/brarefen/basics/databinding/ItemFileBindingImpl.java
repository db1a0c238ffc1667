/*
 * Fills one file row. The name, size and date texts come from the bound File, and the image comes
 * from the bound icon resource id. Each setter stores its value, raises its own dirty bit,
 * notifies observers and schedules a rebind. executeBindings copies and clears the flags under the
 * lock, so a change to the file redraws only the three texts and a change to the icon id redraws
 * only the image.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.brarefen.basics.BR;

import java.io.File;

public class ItemFileBindingImpl extends ItemFileBinding {

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // bit 0: file, bit 1: fileIconRes, bit 2: static bindings
  private long mDirtyFlags = -1L;

  public ItemFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root in 0 and the icon, name, size and date views in 1 to 4, all found by
    // binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ItemFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivIcon.setTag(null);
    this.tvName.setTag(null);
    this.tvSize.setTag(null);
    // Every binding tag is cleared, since all five views were found through one.
    this.tvDate.setTag(null);
    setRootTag(root);
    // Sets the static bit (0x4), so the first pass writes the texts and the image together.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    if (BR.file == variableId) {
      setFile((File) variable);
    }
    else if (BR.fileIconRes == variableId) {
      // The value is unboxed, so it must be a non-null Integer.
      setFileIconRes((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFile(@Nullable File File) {
    this.mFile = File;
    synchronized(this) {
      // Raised under the same lock executeBindings uses, so a change made during a pass is kept
      // for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.file);
    super.requestRebind();
  }

  @Override
  public void setFileIconRes(int FileIconRes) {
    this.mFileIconRes = FileIconRes;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fileIconRes);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    File file = mFile;
    int fileIconRes = mFileIconRes;

    // Mask 0x5 covers the file and the static bit. For example, setFileIconRes alone leaves 0x2,
    // so 0x2 & 0x5 is zero and the texts are not touched.
    if ((dirtyFlags & 0x5L) != 0) {
      String fileName = null;
      String fileSize = null;
      String fileDate = null;
      // With a null file, all three texts are set to null, so a reused row does not keep the
      // previous file's text.
      if (file != null) {
        fileName = file.getName();
        // The byte count is scaled to a fitting unit with two decimals. A file that does not exist
        // has length 0.
        fileSize = ConvertUtils.byte2FitMemorySize(file.length(), 2);
        // The last-modified time is formatted as "yyyy-MM-dd HH:mm". A file that does not exist
        // reports time 0.
        fileDate = TimeUtils.millis2String(file.lastModified(), "yyyy-MM-dd HH:mm");
      }
      TextViewBindingAdapter.setText(this.tvName, fileName);
      TextViewBindingAdapter.setText(this.tvSize, fileSize);
      TextViewBindingAdapter.setText(this.tvDate, fileDate);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Until setFileIconRes is called, the value passed here is 0.
      this.ivIcon.setImageResource(fileIconRes);
    }
  }
}
