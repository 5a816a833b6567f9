/*
 * Binds a MembershipViewModel to the membership screen. It sets the member name text, the
 * visibility of the inner layout, the visibility of the banner ViewPager and the banner items.
 * There are two observable slots: slot 1 holds the view model, and slot 0 holds the
 * ObservableArrayList that the model returns from getListItems(). Property and list changes set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads only the values whose masks
 * match, and applies each value only to the views that depend on it.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

public class FragmentMembershipBindingImpl extends FragmentMembershipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry ids but no expressions get fixed slots 4–10, so mapBindings can find
        // them for the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.logo_image, 5);
        sViewsWithIds.put(R.id.name_area, 6);
        sViewsWithIds.put(R.id.barcode_area, 7);
        sViewsWithIds.put(R.id.member_number, 8);
        sViewsWithIds.put(R.id.barcode, 9);
        sViewsWithIds.put(R.id.web_view, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0–3 hold the views with expressions and 4–10 hold the id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the list items and slot 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.webkit.WebView) bindings[10]
            );
        this.swipeLayout.setTag(null);
        // Slot 1 is the inner ConstraintLayout whose visibility follows viewModel.visible.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.bannerViewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "null" flag. Every mask in executeBindings (0x23, 0x26, 0x2a, 0x32,
                // 0x3f) includes it, so this one bit rebinds everything.
                mDirtyFlags = 0x20L;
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
        // 89 is the id mapped to the view model here and in notifyPropertyChanged; any other id
        // returns false.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.membership.MembershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.membership.MembershipViewModel ViewModel) {
        // Observes the new model in slot 1; slot 0 (the list) is registered again later in
        // executeBindings.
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
                // Slot 0 holds the current list items; a change to the list's contents arrives
                // here.
                return onChangeViewModelListItems((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.ImageUrlList>) object, fieldId);
            case 1 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.membership.MembershipViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.ImageUrlList> ViewModelListItems, int fieldId) {
        // Any list change sets 0x1, so the banner items are rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.membership.MembershipViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed, which sets the viewModel flag 0x2.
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
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Taking and clearing the flags under the lock means changes made during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.ImageUrlList> viewModelListItems = null;
        jp.co.cyvarel.lava.yoga.usecase.entity.Membership viewModelMemberInfo = null;
        java.lang.String viewModelMemberInfoMemberName = null;
        boolean viewModelVisible = false;
        boolean viewModelBannerViewPagerVisible = false;
        jp.co.cyvarel.lava.yoga.presentation.membership.MembershipViewModel viewModel = mViewModel;

        // 0x3f covers all six flags; values that are not read keep their null or false defaults.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 covers listItems, viewModel and null.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listItems
                        viewModelListItems = viewModel.getListItems();
                    }
                    // Observes the list now returned, which may be a different object or null, in
                    // slot 0, so later changes to its contents set 0x1.
                    updateRegistration(0, viewModelListItems);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
            }
            // Example: only memberInfo changed, so the flags are 0x8. 0x8 & 0x2a is nonzero, so
            // the name is read; 0x8 & 0x23 and 0x8 & 0x32 are zero, so the banner is left alone.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberInfo
                        viewModelMemberInfo = viewModel.getMemberInfo();
                    }


                    // With no member info, the name text is set to null.
                    if (viewModelMemberInfo != null) {
                        // read viewModel.memberInfo.memberName
                        viewModelMemberInfoMemberName = viewModelMemberInfo.getMemberName();
                    }
            }
            // 0x32 covers bannerViewPagerVisible, viewModel and null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerViewPagerVisible
                        viewModelBannerViewPagerVisible = viewModel.getBannerViewPagerVisible();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.ScrollBannerListItems.setScrollBannerListItems(this.bannerViewPager, viewModelListItems);
        }
        // The same bannerViewPager gets its items and its visibility from separate masks, so each
        // updates without the other.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.bannerViewPager, viewModelBannerViewPagerVisible);
        }
        // 0x26 rebinds the inner layout only when visible or the model changes.
        if ((dirtyFlags & 0x26L) != 0) {
            // api target 1

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.mboundView1, viewModelVisible);
        }
        // 0x2a ties the name to changes of memberInfo or of the model.
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelMemberInfoMemberName);
        }
    }
    /**
     * Replaced by 0x20 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): viewModel.memberInfo
        flag 4 (0x10L): viewModel.bannerViewPagerVisible
        flag 5 (0x20L): null
    flag mapping end*/
}
