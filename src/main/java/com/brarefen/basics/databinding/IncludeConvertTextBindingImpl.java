/*
 * Binds one home-grid entry, the AppCompatTextView root of include_convert_text. clickId selects
 * the entry's name and icon from the function_names and function_icons resource arrays and is also
 * stored as the root's tag; the listener goes onto the same root. Each setter stores its value,
 * raises its dirty bit under the lock, notifies observers and schedules a rebind. executeBindings
 * copies and clears the flags under that lock, then rewrites only the parts whose bits are set.
 */
package com.brarefen.basics.databinding;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarefen.basics.BR;
import com.brarefen.basics.R;

public class IncludeConvertTextBindingImpl extends IncludeConvertTextBinding {

  @NonNull
  private final AppCompatTextView mboundView0;

  // bit 0: clickId, bit 1: onClickListener, bit 2: static bindings
  private long mDirtyFlags = -1L;

  public IncludeConvertTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no include or id table, the one slot is the root text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private IncludeConvertTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (AppCompatTextView) bindings[0];
    // Clears the binding tag here; executeBindings later writes clickId into the same tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 2 alone. Both masks in executeBindings contain bit 2, so the first pass writes the
    // text, icon, tag and listener together.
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
    if (BR.clickId == variableId) {
      // The value is unboxed, so it must be a non-null Integer.
      setClickId((Integer) variable);
    }
    else if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickId(int ClickId) {
    this.mClickId = ClickId;
    synchronized(this) {
      // The bit is raised under the same lock executeBindings reads from. The view update is
      // deferred to the scheduled rebind, so several setter calls in a row lead to one pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickId);
    super.requestRebind();
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClickListener);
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
    int clickId = mClickId;
    View.OnClickListener onClickListener = mOnClickListener;

    // Mask 0x5 covers clickId and the static bit. For example, setClickId(3) alone leaves flags
    // 0x1: 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so the name, icon and tag are rewritten and
    // the listener is left unchanged.
    if ((dirtyFlags & 0x5L) != 0) {
      // Click ids run from 1: entry clickId - 1 of the name and icon arrays. An id outside them
      // (0 before one is set) shows nothing.
      Resources res = mboundView0.getResources();
      String[] names = res.getStringArray(R.array.function_names);
      if (clickId > 0 && clickId <= names.length) {
        TypedArray icons = res.obtainTypedArray(R.array.function_icons);
        TextViewBindingAdapter.setText(mboundView0, names[clickId - 1]);
        // The icon goes in the top drawable slot. If the array entry is not a resource,
        // getResourceId returns 0 and the top slot is left empty.
        mboundView0.setCompoundDrawablesWithIntrinsicBounds(0, icons.getResourceId(clickId - 1, 0), 0, 0);
        // The TypedArray is obtained only for an in-range id and is recycled once it has been
        // read.
        icons.recycle();
      }
      // Runs even for an out-of-range id, so the tag always equals the current clickId, boxed as
      // an Integer.
      mboundView0.setTag(clickId);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Mask 0x6 covers the listener and the static bit. A null listener is passed through
      // unchanged.
      mboundView0.setOnClickListener(onClickListener);
    }
  }
}
