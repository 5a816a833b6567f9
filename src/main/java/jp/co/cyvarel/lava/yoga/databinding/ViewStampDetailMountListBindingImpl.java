/*
 * Concrete binding for the mount-list layout: it finds the named views by id, passes them to the
 * abstract parent and tracks work through a bit set in mDirtyFlags. setVariable accepts only the
 * viewModel id and forwards it to setViewModel. A change reported for observable slot 0 marks bit
 * 0x1, and invalidateAll marks bit 0x2. executeBindings clears the bits and writes nothing to any
 * view.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

public class ViewStampDetailMountListBindingImpl extends ViewStampDetailMountListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so seven ids
   * plus the root need an array of 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.no_bingo_layout, 1);
    sViewsWithIds.put(R.id.mount_top_area, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.mount_bottom_area, 4);
    sViewsWithIds.put(R.id.no_bingo_recycler_view, 5);
    sViewsWithIds.put(R.id.bingo_layout, 6);
    sViewsWithIds.put(R.id.bingo_recycler_view, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewStampDetailMountListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 8 must equal the highest slot in sViewsWithIds plus one, or mapBindings would have no
    // room for bingo_recycler_view at index 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewStampDetailMountListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, used as localFieldId 0 in onFieldChange; each cast index
    // follows the map, so bindings[6] is bingo_layout and bindings[3] is title.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag once the views are mapped, so the tag no longer marks the view
    // as still awaiting a binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that value
    // with the single 0x2 bit before asking for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1 in the mapping below, the bit for a full refresh, which stays separate
        // from the viewModel bit 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether 0x1 from a model change or 0x2 from invalidateAll, means a rebind
        // is still waiting.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 89 is the generated id of the viewModel variable
    if (89 == variableId) {
      // The cast throws ClassCastException if an object of another type arrives under this id.
      setViewModel((jp.co.cyvarel.lava.yoga.presentation.stamp.detail.StampDetailViewModel) variable);
    }
    else {
      // A false return tells the caller that this layout does not declare the given variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.stamp.detail.StampDetailViewModel ViewModel) {
    mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observable slot, the one reserved by the 1 passed to super.
        return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.stamp.detail.StampDetailViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.stamp.detail.StampDetailViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Only property id 0 sets the viewModel bit; a true return asks the base class to
            // schedule a rebind, and any other id returns false and changes nothing.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing every bit means hasPendingBindings reports false until the next change or
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
