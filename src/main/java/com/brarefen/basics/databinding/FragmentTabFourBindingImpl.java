/*
 * Binds the tab-four views and updates them only where inputs have changed, using a bit mask. Each
 * setter stores its value, sets a dirty bit under the instance lock and requests a rebind.
 * executeBindings later takes and clears the mask under the same lock, then writes listeners, left
 * drawables and text. Because the constructor marks the static bit, the first pass runs every
 * update using whatever values are already stored.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.BR;
import com.brarefen.basics.R;

public class FragmentTabFourBindingImpl extends FragmentTabFourBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id get fixed slots 12 to 14. The constructor reads slots 0 to 11 as the
    // remaining views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_0_2, 12);
    sViewsWithIds.put(R.id.ll_gxh, 13);
    sViewsWithIds.put(R.id.st_gxh, 14);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * These text views are held only here, and each numeric suffix is its slot in the bindings
   * array: mboundView11 is bindings[11].
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView11;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView5;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView7;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView9;

  // bit 0: totalCacheSize, bit 1: onClickListener, bit 2: static bindings
  private long mDirtyFlags = -1L;

  public FragmentTabFourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 15 slots, covering indices 0 to 14, and st_gxh takes the highest one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentTabFourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order does not follow field names: layout4 is bindings[10] and layout5 is bindings[8].
    // A local field count of 0 means no observable objects are watched.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.Switch) bindings[14]
        );
    this.layout1.setTag(null);
    this.layout2.setTag(null);
    this.layout3.setTag(null);
    this.layout4.setTag(null);
    this.layout5.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
    this.mboundView9.setTag(null);
    // Links this binding to the root view so it can later be found from that view.
    setRootTag(root);
    // Replaces the initial -1 mask with only the static bit, then schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, because bit 2 alone already triggers all three update
      // blocks in executeBindings.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The same ids the setters pass to notifyPropertyChanged. Any other id returns false and
    // changes nothing.
    if (BR.totalCacheSize == variableId) {
      setTotalCacheSize((String) variable);
    }
    else if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTotalCacheSize(@Nullable String TotalCacheSize) {
    // The field is written before the bit is set, so any pass that sees bit 0 also reads the new
    // string.
    this.mTotalCacheSize = TotalCacheSize;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Example: if only this setter has run, the mask is 0x1. Then 0x1 & 0x5 is nonzero, so the
    // text is set, while 0x1 & 0x6 is zero, so the listeners are left alone.
    notifyPropertyChanged(BR.totalCacheSize);
    super.requestRebind();
  }
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // A mask of 0x2 passes only the 0x6 test, so all five layouts get the new listener. Passing
    // null removes the previous one.
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable objects registered, there is never a field change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the mask in one locked step means a setter that runs during this pass
      // marks a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String totalCacheSize = mTotalCacheSize;
    android.view.View.OnClickListener onClickListener = mOnClickListener;

      // Runs when the listener bit or the static bit is set.
      if ((dirtyFlags & 0x6L) != 0) {

            this.layout1.setOnClickListener(onClickListener);
            this.layout2.setOnClickListener(onClickListener);
            this.layout3.setOnClickListener(onClickListener);
            this.layout4.setOnClickListener(onClickListener);
            this.layout5.setOnClickListener(onClickListener);
      }
      // Runs only on the static bit. mboundView3 is left out here and gets the cache-size text
      // below.
      if ((dirtyFlags & 0x4L) != 0) {

            com.brarefen.basics.adapter.DatabindingAdapter.DrawableBindingAdapter.drawableLeft(this.mboundView11, 35, 35);
            com.brarefen.basics.adapter.DatabindingAdapter.DrawableBindingAdapter.drawableLeft(this.mboundView2, 35, 35);
            com.brarefen.basics.adapter.DatabindingAdapter.DrawableBindingAdapter.drawableLeft(this.mboundView5, 35, 35);
            com.brarefen.basics.adapter.DatabindingAdapter.DrawableBindingAdapter.drawableLeft(this.mboundView7, 35, 35);
            com.brarefen.basics.adapter.DatabindingAdapter.DrawableBindingAdapter.drawableLeft(this.mboundView9, 35, 35);
      }
      // Runs when the cache-size bit or the static bit is set. A null string is passed to the
      // adapter as it is.
      if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, totalCacheSize);
      }
  }
}
