/*
 * Keeps the stamp detail screen in step with a StampDetailViewModel. setViewModel registers the
 * model as local field 0, so its change events reach onFieldChange, which turns each known field
 * id into a dirty bit. executeBindings takes and clears those bits under the lock and reads
 * visible and stampDetailItems only when a bit that feeds them is set. It then applies visibility
 * to the root ConstraintLayout and the items to the RecyclerView through ExtensionUtils helpers,
 * with masks 0xb and 0xd choosing which target a set of bits refreshes.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStampDetailBindingImpl extends FragmentStampDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: both views carry binding tags, so mapBindings finds them by tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStampDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentStampDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which setViewModel points at the model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xb and 0xd, so a full invalidation re-applies visibility and
                // items.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 89 goes to setViewModel; other ids return false so the caller knows nothing was
        // applied.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.stamp.detail.StampDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.stamp.detail.StampDetailViewModel ViewModel) {
        // Points slot 0 at the new model so its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies in both masks, so a new model refreshes both targets.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.stamp.detail.StampDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.stamp.detail.StampDetailViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed, and it is handled like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    // 0x2 is only in 0xb, so just visibility is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    // 0x4 is only in 0xd, so just the adapter items are recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so changes arriving mid-pass set bits for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvarel.lava.yoga.usecase.entity.StampDetail viewModelStampDetailItems = null;
        boolean viewModelVisible = false;
        jp.co.cyvarel.lava.yoga.presentation.stamp.detail.StampDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after fieldId 91 only 0x2 is set; 0x2 & 0xb = 0x2 re-reads visible, while
            // 0x2 & 0xd = 0 skips the items.
            if ((dirtyFlags & 0xbL) != 0) {

                    // A null model leaves the defaults false and null, which are still applied
                    // below.
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stampDetailItems
                        viewModelStampDetailItems = viewModel.getStampDetailItems();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.mboundView0, viewModelVisible);
        }
        // Same mask as the read, so the helper gets the value computed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetStampDetailBaseAdapter.StampDetailBaseAdapter(this.recyclerView, viewModelStampDetailItems);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel.stampDetailItems
        flag 3 (0x8L): null
    flag mapping end*/
}
