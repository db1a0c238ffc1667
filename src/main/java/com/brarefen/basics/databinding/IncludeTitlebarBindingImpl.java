/*
 * Binds the title bar layout. titleStr fills tvTitle and titleStrRight fills tvTitleRight, each
 * under its own dirty bit, while tvBack is only located and exposed. Setters store the string,
 * raise the bit, notify observers and schedule a rebind. executeBindings copies and clears the
 * flags under the lock and updates only the text views whose bit, or the static bit, was set.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarefen.basics.BR;
import com.brarefen.basics.R;

public class IncludeTitlebarBindingImpl extends IncludeTitlebarBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only tv_back is found by id, into slot 3. tvTitle and tvTitleRight are found by binding tags
    // into slots 1 and 2, so mapBindings needs 4 slots.
    sViewsWithIds.put(R.id.tv_back, 3);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // bit 0: titleStr, bit 1: titleStrRight, bit 2: static bindings
  private long mDirtyFlags = -1L;

  public IncludeTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private IncludeTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 comes first because the base constructor takes tvBack before tvTitle and
    // tvTitleRight.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    // tvBack's tag is not cleared because it was found by id, not by a binding tag.
    this.tvTitleRight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 is the static bit. Both masks below contain it, so a full invalidation refreshes
      // both titles.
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
    if (BR.titleStr == variableId) {
      // null is a valid value here; executeBindings passes it on to the text view.
      setTitleStr((String) variable);
    }
    else if (BR.titleStrRight == variableId) {
      setTitleStrRight((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleStr(@Nullable String TitleStr) {
    this.mTitleStr = TitleStr;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleStr);
    super.requestRebind();
  }

  @Override
  public void setTitleStrRight(@Nullable String TitleStrRight) {
    this.mTitleStrRight = TitleStrRight;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.titleStrRight);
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
    String titleStr = mTitleStr;
    String titleStrRight = mTitleStrRight;

    if ((dirtyFlags & 0x5L) != 0) {
      // For example, setTitleStr("A") alone leaves flags 0x1: 0x1 & 0x5 is nonzero, so tvTitle is
      // set, while 0x1 & 0x6 is zero, so tvTitleRight is left unchanged.
      TextViewBindingAdapter.setText(this.tvTitle, titleStr);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Mask 0x6 covers bit 1 (titleStrRight) and the static bit.
      TextViewBindingAdapter.setText(this.tvTitleRight, titleStrRight);
    }
  }
}
