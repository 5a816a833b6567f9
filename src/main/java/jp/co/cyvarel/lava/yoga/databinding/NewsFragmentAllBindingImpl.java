/*
 * Drives the news list screen from a NewsViewModel: its listItems fill the RecyclerView through an
 * adapter helper, visible toggles the root layout, and swipeRefresh sets the refresh indicator.
 * The view model (slot 1) and its list (slot 0) are observed, and each relevant change ORs one bit
 * into mDirtyFlags. executeBindings then updates only the views whose mask meets a set bit. Bits
 * 0x2 (view model replaced) and 0x10 (full invalidate) appear in every mask, so either refreshes
 * all three views, and the constructor's invalidateAll runs that full pass once.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewsFragmentAllBindingImpl extends NewsFragmentAllBinding {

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

    public NewsFragmentAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 mapped views: slot 0 is the root ConstraintLayout, slot 1 the swipe layout and slot 2
        // the RecyclerView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsFragmentAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for the list items, slot 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsRecyclerView.setTag(null);
        this.swipeLayout.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "null" bit and appears in each mask below, so this pass updates
                // every view.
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
        // 89 is the viewModel variable id; any other id returns false.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsViewModel ViewModel) {
        // Moves the slot-1 listener to the new view model so its property changes reach
        // onChangeViewModel.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListItems((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.News>) object, fieldId);
            case 1 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.News> ViewModelListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsViewModel ViewModel, int fieldId) {
        // Property ids map to bits as in the flag map: 0 (whole object) to 0x2, 91 to 0x4
        // (visible), 83 to 0x8 (swipeRefresh), 46 to 0x1 (listItems); other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Taking and clearing under the lock means a change during the pass sets new bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.News> viewModelListItems = null;
        boolean viewModelSwipeRefresh = false;
        boolean viewModelVisible = false;

        // 0x1f covers all five bits, so the reads below run whenever anything is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a list mutation sets only 0x1, which meets 0x13 but not 0x16 or 0x1a, so
            // only the list is re-read and the adapter updated.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listItems
                        viewModelListItems = viewModel.getListItems();
                    }
                    // Re-registers slot 0 so the listener follows the current list, or detaches
                    // when the list is null.
                    updateRegistration(0, viewModelListItems);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    // With no view model visible stays false, and that is what the root receives.
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeRefresh
                        viewModelSwipeRefresh = viewModel.getSwipeRefresh();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its input was
        // re-read; otherwise the default false would overwrite its current state.
        if ((dirtyFlags & 0x16L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.mboundView0, viewModelVisible);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Receives null when there is no view model.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.NewsListItemsAdapter.newsListItems(this.newsRecyclerView, viewModelListItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With swipeRefresh false, or no view model, false is passed to the refresh helper.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.NewsListSwipeRefresh.isRefreshing(this.swipeLayout, viewModelSwipeRefresh);
        }
    }
    /**
     * All bits are set initially; the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): viewModel.swipeRefresh
        flag 4 (0x10L): null
    flag mapping end*/
}
