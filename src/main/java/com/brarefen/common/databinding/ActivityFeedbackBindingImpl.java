/*
 * Concrete binding for the feedback layout. mapBindings collects the root and five id-bearing
 * views into an array, using the slot numbers in sViewsWithIds. The constructor casts each slot to
 * its widget type, hands the widgets to the parent, clears the root's layout tag and marks itself
 * dirty. Because the layout binds no variables, executeBindings only resets the flags.
 */
package com.brarefen.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 follow the parameter order of the parent constructor; slot 0 is the root.
    sViewsWithIds.put(R.id.et_content, 1);
    sViewsWithIds.put(R.id.layout_qq, 2);
    sViewsWithIds.put(R.id.tv_commit, 3);
    sViewsWithIds.put(R.id.tv_qq, 4);
    sViewsWithIds.put(R.id.tv_tip, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // bit 0: static bindings
  private long mDirtyFlags = -1L;

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget type in the layout XML, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag has served its purpose once the layout is identified, so it is cleared
    // before the binding is linked to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags start at -1 and stay nonzero until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false: the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // An empty pass: there are no expressions, so resetting the flags completes it.
      mDirtyFlags = 0;
    }
  }
}
