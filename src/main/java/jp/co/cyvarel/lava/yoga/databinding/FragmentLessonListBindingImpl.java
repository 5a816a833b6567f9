/*
 * Keeps the RecyclerView in step with the view model's lesson list. A bit mask records what
 * changed: setViewModel and the observer callbacks set bits under a lock, and requestRebind
 * schedules a pass. executeBindings then takes and clears the mask, re-reads the list,
 * re-registers an observer on it and hands it to the adapter helper. Slot 0 observes the list and
 * slot 1 the model.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils;
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchedLessonListViewModel;
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson;

public class FragmentLessonListBindingImpl extends FragmentLessonListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks the list as changed, 0x2 the model as replaced or changed, and 0x4 a full
     * invalidation; the constructor replaces the starting value of -1 with 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentLessonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so both views are found only by their binding tags: the root at
        // slot 0 and the RecyclerView at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLessonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.lessonListRecyclerView.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
        // 89: id of the viewModel variable
        if (89 == variableId) {
            setViewModel((SearchedLessonListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchedLessonListViewModel ViewModel) {
        // Moves the slot 1 observer from any previous model to this one, so changes from the old
        // model stop reaching this binding.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 89 is the viewModel id; this lets listeners of this binding learn that the model
        // changed.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLessonListItems((ObservableArrayList<Lesson>) object, fieldId);
            case 1 :
                return onChangeViewModel((SearchedLessonListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLessonListItems(ObservableArrayList<Lesson> ViewModelLessonListItems, int fieldId) {
        // fieldId 0 is the all-properties id, which is raised when the list's contents change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SearchedLessonListViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 43: id of the lessonListItems property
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
            // The mask is read and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<Lesson> viewModelLessonListItems = null;
        SearchedLessonListViewModel viewModel = mViewModel;

        // For example, right after setViewModel the mask is 0x2, and 0x2 & 0x7 is non-zero, so the
        // list is read and bound.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lessonListItems
                    viewModelLessonListItems = viewModel.getLessonListItems();
                }
                // With no model the list stays null; registering null drops the old list's
                // observer, and null is then passed to the adapter helper.
                updateRegistration(0, viewModelLessonListItems);


            if ((dirtyFlags & 0x7L) != 0) {

                ExtensionUtils.SearchResultListItemsAdapter.searchResultListItemsAdapter(this.lessonListRecyclerView, viewModelLessonListItems);
            }
        }
    }
}
