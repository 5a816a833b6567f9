/*
 * Keeps one calendar day cell in step with a CalendarListItemViewModel. setViewModel observes the
 * model in slot 0, and onFieldChange turns each reported change into a bit in mDirtyFlags. Each
 * executeBindings pass takes and clears those bits under the lock. It then reads only the
 * properties whose bits are set and writes day text, background and text colour to the single
 * TextView. Every access to mDirtyFlags after construction is synchronized on the binding, so a
 * change reported during a pass is not lost.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one day cell. Dirty bits: 0x1 view model, 0x2 day, 0x4 backgroundImg, 0x8 color, 0x10 a
 * full rebind.
 */
public class CalendarListItemBindingImpl extends CalendarListItemBinding {

    /**
     * Both are null: the layout includes no other layouts and no view is looked up by id, so the
     * bindings array holds only the root and the TextView.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CalendarListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for two slots: index 0 is the root ConstraintLayout and index 1 the TextView,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CalendarListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observer slot that setViewModel fills at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x10 lies inside every mask in
                // executeBindings (0x13, 0x15, 0x19), so all three views are written.
                mDirtyFlags = 0x10L;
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
        // 89 is the id this binding uses for viewModel, the same one passed to
        // notifyPropertyChanged. Any other id returns false, so the caller knows it was not taken.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.common.viewModel.CalendarListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.common.viewModel.CalendarListItemViewModel ViewModel) {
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
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.common.viewModel.CalendarListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.common.viewModel.CalendarListItemViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x1, which every mask holds. Ids 15, 2
        // and 13 each set the bit of one property, so only that view is redone. Returning true
        // asks the base class for a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change reported during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDay = null;
        int viewModelBackgroundImg = 0;
        int viewModelColor = 0;
        jp.co.cyvarel.lava.yoga.presentation.common.viewModel.CalendarListItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is the day bit 0x2 plus 0x1 and 0x10. For example, a colour-only change sets
            // 0x8, and 0x8 & 0x13 is 0, so the day is neither read nor written.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.day
                        viewModelDay = viewModel.getDay();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundImg
                        viewModelBackgroundImg = viewModel.getBackgroundImg();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.getColor();
                    }
            }
        }
        // The write masks equal the read masks, so a view is touched only when its value was read
        // in this pass. Otherwise an unread day would stay null and blank the text.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDay);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetViewBackground.setViewBackground(this.mboundView1, viewModelBackgroundImg);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // color is already a resolved colour, as setMyTextColor expects.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetMyTextColor.setMyTextColor(this.mboundView1, viewModelColor);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.day
        flag 2 (0x4L): viewModel.backgroundImg
        flag 3 (0x8L): viewModel.color
        flag 4 (0x10L): null
    flag mapping end*/
}
