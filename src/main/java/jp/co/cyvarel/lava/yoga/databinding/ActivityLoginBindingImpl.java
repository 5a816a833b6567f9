/*
 * Implements the login binding. It keeps two-way text binding between the member number and
 * password fields and LoginViewModel, binds banner visibility and image from LoginBannerViewModel,
 * and forwards work to the included toolbar binding. Setters and change callbacks only record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock, reads only the view-model values the bits call for and writes
 * only the matching views. Text typed by the user flows back into the view model's setters through
 * two InverseBindingListener fields.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.BR;
import jp.co.cyvarel.lava.yoga.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 16 slots are: 0 and 1 for the root ScrollView and inner ConstraintLayout; 2 to 4 for
        // the banner, member number and password views; 5 for the included toolbar; and 6 to 15
        // for views found by id. View index 1 holds the common_toolbar include that fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"common_toolbar"},
            new int[] {5},
            new int[] {R.layout.common_toolbar});
        // Maps view ids to slots 6 to 15. Slots 0 to 4 are not listed here, and the constructor
        // clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.margin, 6);
        sViewsWithIds.put(R.id.member_number_label, 7);
        sViewsWithIds.put(R.id.member_number_caution, 8);
        sViewsWithIds.put(R.id.text_input_member_number, 9);
        sViewsWithIds.put(R.id.password_label, 10);
        sViewsWithIds.put(R.id.text_input_password, 11);
        sViewsWithIds.put(R.id.checkbox, 12);
        sViewsWithIds.put(R.id.login_button, 13);
        sViewsWithIds.put(R.id.login_error_message, 14);
        sViewsWithIds.put(R.id.forgot_password, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener memberNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the member number text changes and copies it into viewModel.setMemberId. With
        // no view model set, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.memberId
            //         is viewModel.setMemberId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(memberNumber);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.cyvarel.lava.yoga.presentation.login.viewModel.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setMemberId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the member number listener, but for the password field and setPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.cyvarel.lava.yoga.presentation.login.viewModel.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 16-slot array handed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 for the toolbar, 1 for the banner view
        // model and 2 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (jp.co.cyvarel.lava.yoga.databinding.CommonToolbarBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (jp.co.cyvarel.lava.yoga.helper.component.NoChangingBackgroundTextInputLayout) bindings[9]
            , (jp.co.cyvarel.lava.yoga.helper.component.NoChangingBackgroundTextInputLayout) bindings[11]
            );
        // Tags used to find these views during mapping are cleared once the references are held.
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.memberNumber.setTag(null);
        this.password.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.appBar);
        setRootTag(root);
        // Schedules the first full pass, which is also the pass that attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so the next pass reads
                // every value and rewrites every view, including the one-time text watcher setup.
                // The toolbar is invalidated separately.
                mDirtyFlags = 0x100L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 equals BR.bannerViewModel and 89 equals BR.viewModel. Any other id returns false and
        // leaves the binding unchanged, while a value of the wrong type throws ClassCastException
        // in the cast.
        if (3 == variableId) {
            setBannerViewModel((jp.co.cyvarel.lava.yoga.presentation.login.viewModel.LoginBannerViewModel) variable);
        }
        else if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.login.viewModel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.login.viewModel.LoginBannerViewModel BannerViewModel) {
        // Moves the observer at local field 1 onto the new object, so its property changes arrive
        // in onFieldChange; with null, nothing is observed at that slot.
        updateRegistration(1, BannerViewModel);
        this.mBannerViewModel = BannerViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both banner values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bannerViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.login.viewModel.LoginViewModel ViewModel) {
        // Observes the new view model at local field 2. Bit 0x4 then makes the next pass reread
        // visibility, member number and password.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar binding as well.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration and fieldId is a BR id. Returning
        // true asks the base class for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((jp.co.cyvarel.lava.yoga.databinding.CommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBannerViewModel((jp.co.cyvarel.lava.yoga.presentation.login.viewModel.LoginBannerViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.login.viewModel.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(jp.co.cyvarel.lava.yoga.databinding.CommonToolbarBinding AppBar, int fieldId) {
        // Only a whole-object change of the toolbar is recorded, as bit 0x1; the toolbar's own
        // bindings run through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerViewModel(jp.co.cyvarel.lava.yoga.presentation.login.viewModel.LoginBannerViewModel BannerViewModel, int fieldId) {
        // _all dirties the whole banner view model (0x2). A single property sets only its own bit,
        // 0x8 for bannerVisible or 0x10 for loginBannerInfo, so fewer views are touched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.bannerVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.loginBannerInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.login.viewModel.LoginViewModel ViewModel, int fieldId) {
        // Bits here are 0x4 for the whole view model, 0x20 for visible, 0x40 for memberId and 0x80
        // for password. Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.visible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.memberId) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets changes that arrive during this pass
        // set new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvarel.lava.yoga.presentation.login.viewModel.LoginBannerViewModel bannerViewModel = mBannerViewModel;
        jp.co.cyvarel.lava.yoga.presentation.login.viewModel.LoginViewModel viewModel = mViewModel;
        // These null and false defaults are what get bound when the matching view model is null.
        jp.co.cyvarel.lava.yoga.usecase.entity.ImageLink bannerViewModelLoginBannerInfo = null;
        boolean bannerViewModelBannerVisible = false;
        boolean viewModelVisible = false;
        java.lang.String viewModelMemberId = null;
        java.lang.String viewModelPassword = null;

        // 0x11a covers any banner bit (0x2, 0x8 or 0x10) or the full-rebind bit 0x100.
        if ((dirtyFlags & 0x11aL) != 0) {


            // Example: a loginBannerInfo change gives flags 0x10. Because 0x10 & 0x112 is nonzero,
            // the link is read; because 0x10 & 0x10a is zero, visibility is not.
            if ((dirtyFlags & 0x112L) != 0) {

                if (bannerViewModel != null) {
                    // read bannerViewModel.loginBannerInfo
                    bannerViewModelLoginBannerInfo = bannerViewModel.getLoginBannerInfo();
                }
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                if (bannerViewModel != null) {
                    // read bannerViewModel.bannerVisible
                    bannerViewModelBannerVisible = bannerViewModel.getBannerVisible();
                }
            }
        }
        // 0x1e4 covers 0x4, 0x20, 0x40, 0x80 and 0x100. Example: after a memberId change the flags
        // are 0x40, so only the 0x144 branch calls getMemberId, and below only the member number
        // text is set.
        if ((dirtyFlags & 0x1e4L) != 0) {


            if ((dirtyFlags & 0x124L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                if (viewModel != null) {
                    // read viewModel.memberId
                    viewModelMemberId = viewModel.getMemberId();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
            }
        }
        // Each write below uses the same mask as its read above, so a view is written only when
        // the value it shows was read in this pass.
        if ((dirtyFlags & 0x10aL) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.banner, bannerViewModelBannerVisible);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetLinkImageUrl.setLinkImageUrl(this.banner, bannerViewModelLoginBannerInfo);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.mboundView0, viewModelVisible);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // a value that was just typed is not written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberNumber, viewModelMemberId);
        }
        // Only the full pass adds the watchers; they stay attached, so later partial passes skip
        // this step.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.memberNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, memberNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPassword);
        }
        // Runs the included toolbar's pending bindings after this layout's own views are updated.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
