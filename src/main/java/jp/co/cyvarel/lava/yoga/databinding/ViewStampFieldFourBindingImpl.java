/*
 * Concrete binding for the four-field stamp layout: it finds nine named views, places them in a
 * ten-slot array and passes them to the parent. Nothing is observed and no variables exist, so the
 * dirty flags only track a pending refresh. executeBindings clears those flags.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

public class ViewStampFieldFourBindingImpl extends ViewStampFieldFourBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_space, 1);
    sViewsWithIds.put(R.id.first_field, 2);
    sViewsWithIds.put(R.id.second_space, 3);
    sViewsWithIds.put(R.id.second_field, 4);
    sViewsWithIds.put(R.id.third_space, 5);
    sViewsWithIds.put(R.id.third_field, 6);
    sViewsWithIds.put(R.id.fourth_space, 7);
    sViewsWithIds.put(R.id.fourth_field, 8);
    sViewsWithIds.put(R.id.last_space, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewStampFieldFourBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 10 is one past the highest mapped slot, 9; it counts nine views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ViewStampFieldFourBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, which picks slots out of order, for example
    // bindings[2] for firstField but bindings[8] for fourthField.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.Space) bindings[1]
        , (android.view.View) bindings[8]
        , (android.widget.Space) bindings[7]
        , (android.widget.Space) bindings[9]
        , (android.view.View) bindings[4]
        , (android.widget.Space) bindings[3]
        , (android.view.View) bindings[6]
        , (android.widget.Space) bindings[5]
        );
    // Slot 0 holds the layout's ConstraintLayout root, kept only so that its tag can be cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so that every field is assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag defined in the mapping below.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flags are read under the same lock that invalidateAll and executeBindings use to
        // write them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots exist, so there is no case to match and the result is always false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flags are cleared; no view values are written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
