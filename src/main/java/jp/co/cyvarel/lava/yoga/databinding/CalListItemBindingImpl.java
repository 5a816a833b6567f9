/*
 * Keeps one month's title and day grid in step with a CalListItemViewModel. setViewModel observes
 * the view model in slot 1 and marks bit 0x2; onFieldChange turns property and list notifications
 * into bits; executeBindings takes and clears the bits under the lock, then rereads only what they
 * call for and pushes it into the grid adapter and the title. mapBindings fills three slots, which
 * the constructor casts as 0 the root LinearLayout, 1 the title and 2 the grid.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one month: its title and its day grid. Bit 0x1 is the list, 0x2 is the view model, 0x4
 * is the month text, and 0x8 is a full rebind.
 */
public class CalListItemBindingImpl extends CalListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = -1L;

    public CalListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the list and 1 is the view model.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to find the views are cleared once they are held; setRootTag then stores
        // this binding on the root.
        this.calendarRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.month.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 89 is the same id setViewModel announces through notifyPropertyChanged; any other id is
        // refused with false.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.home.viewModel.CalListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.home.viewModel.CalListItemViewModel viewModel) {
        // Registering slot 1 before the field is stored moves observation from the old view model
        // to this one.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The notice and the rebind request run even when the same view model is set again.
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
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.home.viewModel.CalListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem> ViewModelListItems, int fieldId) {
        // Field 0 from the list means its contents changed, so the grid is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.home.viewModel.CalListItemViewModel ViewModel, int fieldId) {
        // Field id 46 sets the same bit as a change to the list's contents, so a replaced list is
        // treated like an edited one.
        if (fieldId == 0) {
            // fieldId 0 marks the whole view model, so both the list and the month are reread.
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
        else if (fieldId == 50) {
            // Id 50 sets only the month bit, so only the title is reread.
            synchronized(this) {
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
            // Copying and clearing in one locked step keeps a change that arrives during the pass
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem> viewModelListItems = null;
        java.lang.String viewModelMonth = null;
        jp.co.cyvarel.lava.yoga.presentation.home.viewModel.CalListItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8|0x2|0x1: the list is reread after a full rebind, a new view model or a
            // list change; with only 0x4 set it is skipped.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listItems
                        viewModelListItems = viewModel.getListItems();
                    }
                    // Re-registering slot 0 on each read moves observation to whatever list the
                    // view model now returns; with a null view model the list is null.
                    updateRegistration(0, viewModelListItems);
            }
            // 0xe is 0x8|0x4|0x2: the month is reread after a full rebind, a new view model or a
            // month change, but not after a list change alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.month
                        viewModelMonth = viewModel.getMonth();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The grid's adapter must be set before the first pass, as for the calendar pages.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.CalendarRecyclerViewItemsAdapter.calendarListItems(this.calendarRecyclerView, viewModelListItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model, viewModelMonth stays null and is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, viewModelMonth);
        }
    }
}
