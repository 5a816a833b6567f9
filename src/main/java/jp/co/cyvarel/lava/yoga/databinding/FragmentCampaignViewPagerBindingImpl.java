/*
 * Keeps the campaign page's ImageView in sync with the image URL of a CampaignViewPagerViewModel.
 * A 64-bit dirty mask records what changed. setViewModel and onChangeViewModel set bits in it and
 * request a rebind. executeBindings then takes the mask, reads getImageUrl() and passes it to
 * ExtensionUtils.SetImageUrl. invalidateAll sets a bit that every check accepts, which forces one
 * full bind after construction.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCampaignViewPagerBindingImpl extends FragmentCampaignViewPagerBinding {

    /**
     * Null: this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: no view is bound by id alone; both views come from binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The ImageView at binding slot 1, the target of the image URL.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentCampaignViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 for the root ConstraintLayout, slot 1 for the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCampaignViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observable slot 0 holds the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find these views.
        this.campaignLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the image is set even if no view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag in the mapping at the end of the class; executeBindings
                // tests 0x7, so this bit alone triggers a full bind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is, while a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the id that this method and setViewModel's notifyPropertyChanged both use for the
        // view model; any other id is reported as not set.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.home.viewModel.CampaignViewPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.home.viewModel.CampaignViewPagerViewModel ViewModel) {
        // Moves the observer to the new model (or clears it for null); changes then reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.home.viewModel.CampaignViewPagerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.home.viewModel.CampaignViewPagerViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model as changed, so the viewModel flag 0x1 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change made during this bind
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        jp.co.cyvarel.lava.yoga.presentation.home.viewModel.CampaignViewPagerViewModel viewModel = mViewModel;

        // Example: only imageUrl changed, so dirtyFlags is 0x2; 0x2 & 0x7 = 0x2, which is nonzero,
        // so the URL is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model the URL stays null, and null is passed to setImageUrl.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetImageUrl.setImageUrl(this.mboundView1, viewModelImageUrl);
        }
    }
    /**
     * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
