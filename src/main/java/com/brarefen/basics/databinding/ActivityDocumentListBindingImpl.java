/*
 * Ties R.layout.activity_document_list to its views. The public constructor has mapBindings walk
 * the inflated tree into a four-slot array. The private constructor casts those slots into the
 * base fields, adopts the title bar binding as a child, tags the root and marks all dirty. With no
 * variables, each pass clears this binding's flag and then runs the title bar's pending bindings.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.R;

public class ActivityDocumentListBindingImpl extends ActivityDocumentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The title bar is included directly in the root, at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Traced with four slots: index 0 is the root LinearLayout, which includes include_titlebar,
    // so that binding lands at index 1. R.id.recyclerView lands at 2 and R.id.tv_empty at 3, which
    // are the casts the private constructor applies.
    sIncludes.setIncludes(0, new String[] {"include_titlebar"}, new int[] {1},
        new int[] {R.layout.include_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.tv_empty, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // bit 0: static bindings
  private long mDirtyFlags = -1L;

  public ActivityDocumentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityDocumentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-field slot in the base class, though onFieldChange below ignores
    // every change.
    super(bindingComponent, root, 1
        , (IncludeTitlebarBinding) bindings[1]
        , (RecyclerView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    // Makes this binding the title bar's container, so the title bar's rebind requests are routed
    // through this binding.
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidating the child as well means the next pass rebinds the title bar, not only this
    // layout.
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // With no local work left, a title bar that still awaits a pass keeps this binding pending.
    return includeTitle.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the title bar's LiveData-backed expressions follow the same owner.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The title bar's own variables are bound through this binding's pass.
    executeBindingsOn(includeTitle);
  }
}
