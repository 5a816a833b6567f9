/*
 * Keeps one month page's RecyclerView bound to the list held by a CalendarViewPagerViewModel.
 * setViewModel and the change callbacks only OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits, reads the list from the
 * current view model and passes it to the calendar adapter helper. Slot 1 follows the view model
 * and slot 0 follows whichever list the last pass read, so both a swapped list and edits inside it
 * lead back to executeBindings.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the day grid of one month page. Bit 0x1 is the list (its contents or the list
 * reference), 0x2 is the view model, and 0x4 is a full rebind.
 */
public class FragmentCalendarViewPagerBindingImpl extends FragmentCalendarViewPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the month TextView is found by id, landing at index 2; the root (index 0) and the
        // RecyclerView (index 1) are found by binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.month, 2);
    }
    private long mDirtyFlags = -1L;

    public FragmentCalendarViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: 0 for the list, 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.calendarFragmentMainContent.setTag(null);
        this.calendarRecyclerView.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the full-rebind bit, so the first pass pushes the list,
        // possibly null, to the adapter.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the only id accepted; any other id changes nothing and returns false so the caller
        // knows it was not handled.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.common.viewModel.CalendarViewPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.common.viewModel.CalendarViewPagerViewModel viewModel) {
        // Registering in slot 1 moves the listener to the new view model, so its later property
        // changes reach onChangeViewModel.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is only registered with the list
                // returned by getListItems.
                return onChangeViewModelListItems((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem>) object, fieldId);
            case 1 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.common.viewModel.CalendarViewPagerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem> ViewModelListItems, int fieldId) {
        // List edits arrive with field id 0, so any add, remove or replace inside the list marks
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.common.viewModel.CalendarViewPagerViewModel ViewModel, int fieldId) {
        // Field id 46 sets the same bit as a change to the list's contents, so a replaced list is
        // treated like an edited one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change arriving while views are being set leaves
            // fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem> viewModelListItems = null;
        jp.co.cyvarel.lava.yoga.presentation.common.viewModel.CalendarViewPagerViewModel viewModel = mViewModel;

        // 0x7 covers every bit, so all three triggers lead to the same work.
        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.listItems
                viewModelListItems = viewModel.getListItems();
            }
            // Re-registering slot 0 on each pass moves the listener from a list the view model no
            // longer returns to the current one; with a null view model the slot is given null.
            updateRegistration(0, viewModelListItems);


            // The helper receives null when no view model is set yet, so it has to cope with a
            // missing list.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.CalendarRecyclerViewItemsAdapter.calendarListItems(this.calendarRecyclerView, viewModelListItems);
        }
    }
}
