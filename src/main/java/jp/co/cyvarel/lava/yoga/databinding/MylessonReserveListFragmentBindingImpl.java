/*
 * Binds a reservation-list view model to a RecyclerView inside a ConstraintLayout root, passing
 * the view model's lesson list to a list adapter helper. Setting the view model, or a change it
 * reports, sets bits in mDirtyFlags, and requestRebind schedules executeBindings. That pass takes
 * and clears the flags under the lock, reads lessonListItems, re-registers it as observed slot 0
 * so later list changes come back through onFieldChange, and hands it to the adapter helper. The
 * view model itself is observed as slot 1, and the constructor ends with invalidateAll so the
 * first pass runs.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MylessonReserveListFragmentBindingImpl extends MylessonReserveListFragmentBinding {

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

    public MylessonReserveListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 2 views: slot 0 is the root layout and slot 1 is the RecyclerView, as
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MylessonReserveListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 counts observed local fields (0 for the lesson list, 1 for the view model), not
        // views.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tags used to locate the views are cleared once the references are held; setRootTag
        // then tags the root with this binding.
        this.lessonRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pushes the current state even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" bit of the flag map; it lies inside the 0x7 mask, so it forces
                // the whole pass whatever data changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the viewModel variable id, the same one setViewModel notifies with; any other id
        // returns false so the caller knows this layout lacks that variable.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonReserveListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonReserveListViewModel ViewModel) {
        // Moves the slot-1 listener from the previous view model to this one, so its property
        // changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the list, 1 for the view
        // model; unknown slots cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLessonListItems((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.Lesson>) object, fieldId);
            case 1 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonReserveListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLessonListItems(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.Lesson> ViewModelLessonListItems, int fieldId) {
        // Only fieldId 0 counts as a list change; returning true asks the caller to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonReserveListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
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
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonReserveListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.Lesson> viewModelLessonListItems = null;
        // Because 0x7 covers all three bits, any pending change re-reads the list; with no view
        // model the list stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lessonListItems
                    viewModelLessonListItems = viewModel.getLessonListItems();
                }
                // Re-registering slot 0 drops the listener on a replaced list and listens to the
                // current one, or to none when it is null.
                updateRegistration(0, viewModelLessonListItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The helper receives null when there is no view model or it has no list.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.MyLessonListItemsAdapter.lessonListItemsAdapter(this.lessonRecyclerView, viewModelLessonListItems);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lessonListItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
