/*
 * Binds a news screen's root ConstraintLayout, SwipeRefreshLayout and RecyclerView to a
 * NewsViewModel. setViewModel stores the model and starts observing it. onFieldChange turns
 * property and list notifications into bits in mDirtyFlags. executeBindings later reads and clears
 * those bits and pushes only the affected values into the views through ExtensionUtils adapters.
 * The model is watched in observer slot 1 and its listItems list in slot 0, and slot 0 is
 * re-pointed each time the list is read again.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewsFragmentIndividualBindingImpl extends NewsFragmentIndividualBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views looked up by id, so
     * mapBindings gets no extra lookup data.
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

    /**
     * Bits: 0x1 listItems, 0x2 viewModel, 0x4 visible, 0x8 swipeRefresh, 0x10 full invalidation.
     * The constructor's invalidateAll replaces the initial -1 with 0x10 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public NewsFragmentIndividualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a three-entry array: index 0 is the root
        // ConstraintLayout, 1 the SwipeRefreshLayout and 2 the RecyclerView, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsFragmentIndividualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observer slots: slot 0 for the list items and slot 1 for the view
        // model, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsRecyclerView.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all three views even before
        // a model is set, using the null-model defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps every mask tested in executeBindings (0x13, 0x16, 0x1a), so a full
                // invalidation rewrites every view.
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

    /**
     * Only the id marked viewModel is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsViewModel ViewModel) {
        // Points observation slot 1 at the new model, so that model's property notifications reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all three masks, so a new model re-reads listItems, visible and
            // swipeRefresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true asks for a rebind, false
        // ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListItems((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.News>) object, fieldId);
            case 1 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any change inside the observed list (fieldId 0) sets only the list bit, so the adapter
     * receives the list again while visibility and refresh state stay untouched.
     */
    private boolean onChangeViewModelListItems(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.News> ViewModelListItems, int fieldId) {
        // any change
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsViewModel ViewModel, int fieldId) {
        // any change
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // visible
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // swipeRefresh
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // listItems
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
        // Snapshot and clear under the lock: a notification arriving while the views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelListItemsGetCount = 0;
        jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.News> viewModelListItems = null;
        boolean viewModelVisible = false;
        boolean viewModelSwipeRefresh = false;
        int viewModelListItemsGetCount1 = 0;

        // With a null model, listItems stays null and visible and swipeRefresh fall back to false.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x13L) != 0) {
                        // read viewModel != null
                        viewModelListItemsGetCount1 = (viewModel != null) ? 1 : 0;
                    // read viewModel != null ? viewModel.listItems : null
                    viewModelListItems = ((viewModelListItemsGetCount1) != (0)) ? viewModel.getListItems() : null;
                    // Slot 0 now follows the list just read, so changes inside it are routed to
                    // onChangeViewModelListItems.
                    updateRegistration(0, viewModelListItems);
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        // read viewModel != null
                        viewModelListItemsGetCount = (viewModel != null) ? 1 : 0;
                    // read viewModel != null ? viewModel.visible : false
                    viewModelVisible = ((viewModelListItemsGetCount) != (0)) ? viewModel.getVisible() : false;        }
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel != null
                        viewModelListItemsGetCount1 = (viewModel != null) ? 1 : 0;
                    // read viewModel != null ? viewModel.swipeRefresh : false
                    viewModelSwipeRefresh = ((viewModelListItemsGetCount1) != (0)) ? viewModel.getSwipeRefresh() : false;        }
        }
        // Example: a swipeRefresh notification sets only 0x8. 0x8 & 0x16 and 0x8 & 0x13 are 0,
        // while 0x8 & 0x1a is 0x8, so only the refreshing state is written.
        if ((dirtyFlags & 0x16L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.mboundView0, viewModelVisible);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.NewsListItemsAdapter.newsListItems(this.newsRecyclerView, viewModelListItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.NewsListSwipeRefresh.isRefreshing(this.swipeLayout, viewModelSwipeRefresh);
        }
    }
}
