/*
 * Concrete binding for search_from_today_fragment that keeps the lesson RecyclerView in step with
 * a SearchFromTodayViewModel. Changes are tracked as bits in mDirtyFlags: setViewModel and the two
 * observed objects (the view model and its lesson list) set bits, the observed ones through
 * onFieldChange. executeBindings snapshots and clears those bits, then re-reads only the
 * view-model values whose bits are set. It hands the lesson list to the ExtensionUtils list
 * adapter and the hasLessonList value to the visibility helper.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvarel.lava.yoga.BR;

public class SearchFromTodayFragmentBindingImpl extends SearchFromTodayFragmentBinding {

    /**
     * Both tables are null, so mapBindings fills only the two tagged slots: the root
     * ConstraintLayout at 0 and the RecyclerView at 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchFromTodayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchFromTodayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tags mapBindings used to locate these views are cleared once the views are held in
        // fields.
        this.lessonRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with a full rebind request, so the views get values even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is inside both masks, 0xb and 0xe, that executeBindings checks, so
                // it forces the list and the visibility to rebind together.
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
        // 89 is the only id this binding accepts; any other id returns false so the caller knows
        // nothing was applied.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromTodayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromTodayViewModel ViewModel) {
        // Registers the new model as local field 1 so its property callbacks reach onFieldChange
        // case 1, moving the listener off any previous model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Flag 0x2 passes both masks in executeBindings (0x2 & 0xb = 0x2, 0x2 & 0xe = 0x2), so the
        // list and hasLessonList are both re-read from the new model.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local ids follow updateRegistration: 0 is the lesson list registered in executeBindings,
        // 1 is the view model from setViewModel; returning true asks the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLessonListItems((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.Lesson>) object, fieldId);
            case 1 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromTodayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLessonListItems(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.Lesson> ViewModelLessonListItems, int fieldId) {
        // Only a whole-object change counts here; it sets 0x1, which only mask 0xb contains, so
        // only the list adapter path reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromTodayViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // Field 43 sets the same 0x1 bit as a list change, so the list reference is re-read
            // and its registration moved to the new list.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    // Field 27 sets 0x4, which only mask 0xe contains, so just the visibility is
                    // recomputed: 0x4 & 0xb = 0.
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
            // Snapshot and clear under the lock, so a change that arrives while bindings run sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromTodayViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.Lesson> viewModelLessonListItems = null;
        boolean viewModelHasLessonList = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers flags 0x1, 0x2 and 0x8; a null model yields a null list.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel != null ? viewModel.getLessonListItems() : null
                    viewModelLessonListItems = ((viewModel) != null) ? viewModel.getLessonListItems() : null;
                    // Re-registering local field 0 moves the list listener to the current list, or
                    // drops it when the list is null.
                    updateRegistration(0, viewModelLessonListItems);
            }
            // 0xe covers 0x2, 0x4 and 0x8; with a null model hasLessonList stays false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasLessonList()
                        viewModelHasLessonList = viewModel.getHasLessonList();
                    }
            }
        }
        // Same masks as the reads above, so a view only receives a value that was actually read in
        // this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.LessonSearchedListItemsAdapter.lessonSearchedListItemsAdapter(this.lessonRecyclerView, viewModelLessonListItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.lessonRecyclerView, viewModelHasLessonList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lessonListItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.hasLessonList
        flag 3 (0x8L): null
    flag mapping end*/
}
