/*
 * Connects the activity_main views to a MainViewModel. The constructor pulls nineteen view slots
 * out of the layout, and executeBindings copies the view model's unread count text into
 * unreadCount, showing it only when the count is above zero. Changes arrive through onFieldChange
 * and setViewModel, which OR bits into mDirtyFlags under the object lock. A rebind then runs
 * executeBindings, which takes and clears those bits and updates only the views whose bits are
 * set. The two included layouts, appBar and sideMenuLayout, are invalidated, given the lifecycle
 * owner, checked for pending work and rebound along with this binding.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Two include sites: slot 1 holds common_toolbar in slot 4, and slot 3 holds side_menu_layout
     * in slot 5; the size 19 must match the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"common_toolbar"},
            new int[] {4},
            new int[] {jp.co.cyvarel.lava.yoga.R.layout.common_toolbar});
        sIncludes.setIncludes(3, 
            new String[] {"side_menu_layout"},
            new int[] {5},
            new int[] {jp.co.cyvarel.lava.yoga.R.layout.side_menu_layout});
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array (6 through 18).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.homeTabContainer, 6);
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.lessonSearchTabContainer, 7);
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.membershipTabContainer, 8);
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.stampTabContainer, 9);
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.pointTabContainer, 10);
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.otherTabContainer, 11);
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.fab, 12);
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.bottom_navigation, 13);
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.slide_up_panel, 14);
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.dragged_view, 15);
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.close_slideup_panel, 16);
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.main_content, 17);
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.lesson_list_recyclerview, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Dirty bits: 0x1 appBar, 0x2 sideMenuLayout, 0x4 view model replaced or wholly changed, 0x8
     * and 0x10 single view model properties, 0x20 full invalidation. Starts with every bit set
     * until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 19-slot array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the ActivityMainBinding constructor. Slot 0 is the root
     * DrawerLayout and slots 1 to 3 are views located through binding tags; 3 is the number of
     * observed local fields handled by the cases in onFieldChange.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (jp.co.cyvarel.lava.yoga.databinding.CommonToolbarBinding) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (jp.co.cyvarel.lava.yoga.databinding.SideMenuLayoutBinding) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (jp.co.cyvarel.lava.yoga.helper.component.EqualWidthHeightTextView) bindings[2]
            );
        // Registers the included bindings as children so their change notifications reach
        // onFieldChange as local fields 0 and 1.
        setContainedBinding(this.appBar);
        // Clears the binding tags that mapBindings used to find these views.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.unreadCount.setTag(null);
        setContainedBinding(this.sideMenuLayout);
        this.sideNavView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone already falls inside both masks (0x2c
                // and 0x34) tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        appBar.invalidateAll();
        sideMenuLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either included layout still has unapplied changes, even when
        // this binding's own bits are clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (sideMenuLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the id this binding uses for its viewModel variable, the same id passed to
        // notifyPropertyChanged; any other id returns false.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.maintop.viewModel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.maintop.viewModel.MainViewModel ViewModel) {
        // Moves the observer in local slot 2 onto this model, so its property changes route to
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's @Bindable viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included layouts need the same owner to observe lifecycle-aware data in their own
        // expressions.
        appBar.setLifecycleOwner(lifecycleOwner);
        sideMenuLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observed slot to its handler; returning true lets the library schedule a
        // rebind, false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((jp.co.cyvarel.lava.yoga.databinding.CommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeSideMenuLayout((jp.co.cyvarel.lava.yoga.databinding.SideMenuLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.maintop.viewModel.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(jp.co.cyvarel.lava.yoga.databinding.CommonToolbarBinding AppBar, int fieldId) {
        // Field id 0 means every property of the included binding may have changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideMenuLayout(jp.co.cyvarel.lava.yoga.databinding.SideMenuLayoutBinding SideMenuLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.maintop.viewModel.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change reported while bindings run sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUnReadCountText = null;
        int viewModelUnReadCount = 0;
        jp.co.cyvarel.lava.yoga.presentation.maintop.viewModel.MainViewModel viewModel = mViewModel;
        boolean viewModelUnReadCountGreaterThan0 = false;

        // 0x3c is 0x4 | 0x8 | 0x10 | 0x20, the union of the two masks below; for example flags 0x8
        // read only the text, while 0x10 read only the count.
        if ((dirtyFlags & 0x3cL) != 0) {

            if ((dirtyFlags & 0x2cL) != 0) {
                // With a null view model the text stays null, the count stays 0 and the comparison
                // yields false.
                if (viewModel != null) {
                    // read viewModel.unReadCountText
                    viewModelUnReadCountText = viewModel.getUnReadCountText();
                }
            }
            // A count of 0 or below gives false; a count of 3 gives true.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.unReadCount
                    viewModelUnReadCount = viewModel.getUnReadCount();
                }

                // read viewModel.unReadCount > 0
                viewModelUnReadCountGreaterThan0 = (viewModelUnReadCount) > (0);
                if(viewModelUnReadCountGreaterThan0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Sets the text only when 0x4, 0x8 or 0x20 was dirty.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadCount, viewModelUnReadCountText);
        }
        // Passes the comparison result to ExtensionUtils.IsVisible only when 0x4, 0x10 or 0x20 was
        // dirty.
        if ((dirtyFlags & 0x34L) != 0) {

            ExtensionUtils.IsVisible.setIsVisible(this.unreadCount, viewModelUnReadCountGreaterThan0);
        }
        // Runs the included bindings after this one's own views so their pending changes are
        // applied in the same pass.
        executeBindingsOn(appBar);
        executeBindingsOn(sideMenuLayout);
    }
}
