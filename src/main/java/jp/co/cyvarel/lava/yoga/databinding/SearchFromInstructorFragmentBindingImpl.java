/*
 * Keeps the fragment's views in step with a SearchFromInstructorViewModel in both directions.
 * Changes reported by the observed view model set bits in mDirtyFlags through onChangeViewModel
 * and request a rebind. executeBindings later takes and clears those bits, reads only the
 * properties whose bits are set and pushes them into the matching views. In the other direction,
 * three inverse listeners copy the instructor text and the two spinner positions back into the
 * view model. Five click callbacks route taps to view model actions by a numeric source id.
 * invalidateAll must run once, as the constructor does, so the first pass sets every value and
 * attaches the listeners.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvarel.lava.yoga.R;

/**
 * Implementing OnClickListener.Listener lets each of the five callback objects created in the
 * constructor call back into _internalCallbackOnClick with its own source id.
 */
public class SearchFromInstructorFragmentBindingImpl extends SearchFromInstructorFragmentBinding implements jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 13 to 19 of the bindings array for views that have an id but no
     * binding expression; the views in slots 0 to 12 are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_basic, 13);
        sViewsWithIds.put(R.id.instructor, 14);
        sViewsWithIds.put(R.id.instructor_bx, 15);
        sViewsWithIds.put(R.id.explanation, 16);
        sViewsWithIds.put(R.id.power, 17);
        sViewsWithIds.put(R.id.power_area, 18);
        sViewsWithIds.put(R.id.bottom_space, 19);
    }
    /**
     * Each click callback carries a fixed source id: mCallback28 has 1, mCallback29 2, mCallback30
     * 3, mCallback31 4 and mCallback32 5, and executeBindings attaches them to the power boxes,
     * searchButton and pointDetailButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener instructorNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher attached in the bit-19 block of executeBindings, so it is
        // live only after the first full pass; when no view model is set, the typed text is simply
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.instructorName
            //         is viewModel.setInstructorName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(instructorName);
            // localize variables for thread safety
            // viewModel
            jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromInstructorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The view model reports this property as field 32 (bit 0x40), which is the bit
                // that makes executeBindings write instructorName's text again.
                viewModel.setInstructorName(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener instructorSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached to instructorSpinner in the bit-19 block of executeBindings; the opposite
        // direction is field 30 (bit 0x2), which feeds setSelectedItemPosition on the same
        // spinner.
        @Override
        public void onChange() {
            // Inverse of viewModel.instructorKindIdIndex
            //         is viewModel.setInstructorKindIdIndex((int) instructorSpinner.getSelectedItemPosition())
            int callbackArg_0 = instructorSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel
            jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromInstructorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setInstructorKindIdIndex(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener topInstructorSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for topInstructorSpinner; its opposite direction is field 85 (bit 0x10),
        // which sets the spinner position from topInstructorKindIdIndex.
        @Override
        public void onChange() {
            // Inverse of viewModel.topInstructorKindIdIndex
            //         is viewModel.setTopInstructorKindIdIndex((int) topInstructorSpinner.getSelectedItemPosition())
            int callbackArg_0 = topInstructorSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel
            jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromInstructorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setTopInstructorKindIdIndex(callbackArg_0);
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with bit
     * 19 alone; bits 0 to 21 follow the flag mapping at the end of the class, and all reads and
     * writes happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public SearchFromInstructorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each view index 0 to 19 that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SearchFromInstructorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means only the view model is observed, in slot 0 registered
        // by setViewModel; each cast takes a view from its slot, for example slot 0 is the
        // ScrollView and slot 19 is bottomSpace.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.Spinner) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Spinner) bindings[3]
            );
        // Clears the tag on each view with a binding expression (slots 0 to 12) after mapBindings
        // has used those tags to place the views in the array.
        this.errorMessageInstructorName.setTag(null);
        this.errorMessageKyodo.setTag(null);
        this.instructorName.setTag(null);
        this.instructorSpinner.setTag(null);
        this.noDateMessage.setTag(null);
        this.pointDetailButton.setTag(null);
        this.power1Btn.setTag(null);
        this.power2Btn.setTag(null);
        this.power3Btn.setTag(null);
        this.scrollView.setTag(null);
        this.searchButton.setTag(null);
        this.topInstructorBx.setTag(null);
        this.topInstructorSpinner.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 3);
        // Ids 1 to 3 go to the three power check boxes, 4 to searchButton and 5 to
        // pointDetailButton, matching the setOnClickListener calls in executeBindings.
        mCallback28 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 1);
        mCallback32 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 5);
        mCallback31 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 4);
        mCallback29 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are assigned, because the first executeBindings attaches
        // them; this call only schedules that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 19 is in every mask executeBindings tests, so any bits
        // already pending are covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings takes the bits and resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the viewModel variable id used in setViewModel; any other id changes nothing and
        // returns false so the caller knows the variable was not taken, while a value of the wrong
        // type makes the cast throw ClassCastException.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromInstructorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromInstructorViewModel ViewModel) {
        // Moves observation slot 0 to the new view model, dropping the old one, so its property
        // changes reach onFieldChange; passing null only removes the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every mask in executeBindings, so a new view model makes the next pass
            // reread all its properties.
            mDirtyFlags |= 0x1L;
        }
        // 89 is the binding id of viewModel
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromInstructorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromInstructorViewModel ViewModel, int fieldId) {
        // fieldId 0 signals that the whole object changed, so bit 0 is set and everything is
        // reread; each other known id sets a single bit, and ids not listed here return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while this
        // method runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleType = 0;
        boolean viewModelHasError = false;
        // Read once so the whole pass uses the same view model even if setViewModel runs
        // meanwhile; when it is null, every value below keeps its default of false, 0 or null, and
        // those defaults are what the views receive.
        final jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromInstructorViewModel viewModel = mViewModel;
        java.lang.String[] defaultInstructorKindList = null;
        java.lang.String[] defaultTopInstructorList = null;
        java.lang.String errorInstructorMessage = null;
        boolean topInstructorFlg = false;
        boolean instructorNameVisible = false;
        boolean powerKind3 = false;
        boolean powerKind1 = false;
        int topInstructorKindIdIndex = 0;
        java.lang.String instructorName = null;
        int instructorKindIdIndex = 0;
        boolean errorKyodo = false;
        int powerKind3BackGrou = 0;
        boolean powerKind2 = false;
        int powerKind2BackGroun = 0;
        java.lang.String[] instructorList = null;
        boolean errorInstructorName = false;
        int powerKind1BackGroun = 0;

        // 0xfffff covers bits 0 to 19, so no property is read when no tracked bit is set.
        if ((dirtyFlags & 0xfffffL) != 0) {


                // visibleType and errorMessage are always read together because noDateMessage
                // needs both; either bit 17 or bit 18 triggers a reread of both values.
                if ((dirtyFlags & 0xe0001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visibleType
                            viewModelVisibleType = viewModel.getVisibleType();
                            // read viewModel.errorMessage
                            viewModelHasError = viewModel.getErrorMessage();
                        }
                }
                if ((dirtyFlags & 0x80005L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.defaultInstructorKindList
                            defaultInstructorKindList = viewModel.getDefaultInstructorKindList();
                        }
                }
                if ((dirtyFlags & 0x80021L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.defaultTopInstructorList
                            defaultTopInstructorList = viewModel.getDefaultTopInstructorList();
                        }
                }
                if ((dirtyFlags & 0x80101L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorInstructorMessage
                            errorInstructorMessage = viewModel.getErrorInstructorMessage();
                        }
                }
                if ((dirtyFlags & 0x80009L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.topInstructorFlg
                            topInstructorFlg = viewModel.getTopInstructorFlg();
                        }
                    // Records the branch in the local copy only: bit 21 when topInstructorFlg is
                    // true and bit 20 when it is false; instructorNameVisible is then the opposite
                    // of the flag.
                    if((dirtyFlags & 0x80009L) != 0) {
                        if(topInstructorFlg) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                        // read (!topInstructorFlg)
                        instructorNameVisible = !topInstructorFlg;
                }
                if ((dirtyFlags & 0x84001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.powerKind3
                            powerKind3 = viewModel.getPowerKind3();
                        }
                }
                if ((dirtyFlags & 0x80401L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.powerKind1
                            powerKind1 = viewModel.getPowerKind1();
                        }
                }
                // topInstructorKindIdIndex stays 0 without a view model, so the top spinner is
                // then set to position 0.
                if ((dirtyFlags & 0x80011L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.topInstructorKindIdIndex
                            topInstructorKindIdIndex = viewModel.getTopInstructorKindIdIndex();
                        }
                }
                if ((dirtyFlags & 0x80003L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.instructorKindIdIndex
                            instructorKindIdIndex = viewModel.getInstructorKindIdIndex();
                        }
                }
                if ((dirtyFlags & 0x80081L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.instructorList
                            instructorList = viewModel.getInstructorList();
                        }
                }

                if ((dirtyFlags & 0x80041L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.instructorName
                            instructorName = viewModel.getInstructorName();
                        }
                }
                if ((dirtyFlags & 0x90001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorKyodo
                            errorKyodo = viewModel.getErrorKyodo();
                        }
                }
                if ((dirtyFlags & 0x88001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.powerKind3BackGround
                            powerKind3BackGrou = viewModel.getPowerKind3BackGround();
                        }
                }
                if ((dirtyFlags & 0x81001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.powerKind2
                            powerKind2 = viewModel.getPowerKind2();
                        }
                }
                if ((dirtyFlags & 0x82001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.powerKind2BackGround
                            powerKind2BackGroun = viewModel.getPowerKind2BackGround();
                        }
                }
                if ((dirtyFlags & 0x80201L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorInstructorName
                            errorInstructorName = viewModel.getErrorInstructorName();
                        }
                }
                if ((dirtyFlags & 0x80801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.powerKind1BackGround
                            powerKind1BackGroun = viewModel.getPowerKind1BackGround();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80101L) != 0) {

            // The write phase updates a view only when one of the bits it depends on is set;
            // errorMessageInstructorName takes its text from bit 8 and its visibility from bit 9
            // independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageInstructorName, errorInstructorMessage);
        }
        if ((dirtyFlags & 0x80201L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.errorMessageInstructorName, errorInstructorName);
        }
        if ((dirtyFlags & 0x90001L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.errorMessageKyodo, errorKyodo);
        }
        if ((dirtyFlags & 0x80041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructorName, instructorName);
        }
        if ((dirtyFlags & 0x80009L) != 0) {

            // The two views always receive opposite values: with topInstructorFlg true,
            // topInstructorBx gets true and instructorName gets false, and with it false the
            // reverse.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.instructorName, instructorNameVisible);
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.topInstructorBx, topInstructorFlg);
        }
        if ((dirtyFlags & 0x80081L) != 0) {

            // instructorList feeds the suggestion data of the AutoCompleteTextView and is only
            // reapplied on bit 7 or a full pass.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetInstructorList.setInstructorList(this.instructorName, instructorList);
        }
        if ((dirtyFlags & 0x80000L) != 0) {

            // The listeners do not depend on any view model value, so they are attached only on a
            // bit-19 pass, which invalidateAll triggers; the null before, on and after handlers
            // leave only the inverse listener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.instructorName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, instructorNameandroidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.instructorSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, instructorSpinnerandroidSelectedItemPositionAttrChanged);
            this.pointDetailButton.setOnClickListener(mCallback32);
            this.power1Btn.setOnClickListener(mCallback28);
            this.power2Btn.setOnClickListener(mCallback29);
            this.power3Btn.setOnClickListener(mCallback30);
            this.searchButton.setOnClickListener(mCallback31);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.topInstructorSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, topInstructorSpinnerandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x80003L) != 0) {

            // This position is applied before setSpinnerDefault is called for the same spinner in
            // this pass.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.instructorSpinner, instructorKindIdIndex);
        }
        if ((dirtyFlags & 0x80005L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetSpinnerDefault.setSpinnerDefault(this.instructorSpinner, defaultInstructorKindList);
        }
        if ((dirtyFlags & 0xe0001L) != 0) {

            // noDateMessage gets both the error flag and the visibleType value in one call, with
            // defaults of false and 0 when no view model is set.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisibleType.setIsVisible(this.noDateMessage, viewModelHasError, viewModelVisibleType);
        }
        if ((dirtyFlags & 0x80401L) != 0) {

            // Each power box has separate bits for its checked state and its background; for
            // example, a change to powerKind2 alone sets 0x1000, which matches only 0x81001, so
            // only power2Btn's checked state is updated.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.CheckBoxUpdate.checkBoxUpdate(this.power1Btn, powerKind1);
        }
        if ((dirtyFlags & 0x80801L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetViewBackground.setViewBackground(this.power1Btn, powerKind1BackGroun);
        }
        if ((dirtyFlags & 0x81001L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.CheckBoxUpdate.checkBoxUpdate(this.power2Btn, powerKind2);
        }
        if ((dirtyFlags & 0x82001L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetViewBackground.setViewBackground(this.power2Btn, powerKind2BackGroun);
        }
        if ((dirtyFlags & 0x84001L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.CheckBoxUpdate.checkBoxUpdate(this.power3Btn, powerKind3);
        }
        if ((dirtyFlags & 0x88001L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetViewBackground.setViewBackground(this.power3Btn, powerKind3BackGrou);
        }
        if ((dirtyFlags & 0x80011L) != 0) {

            // topInstructorSpinner follows the same order as instructorSpinner: the position
            // first, then the default list.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.topInstructorSpinner, topInstructorKindIdIndex);
        }
        if ((dirtyFlags & 0x80021L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetSpinnerDefault.setSpinnerDefault(this.topInstructorSpinner, defaultTopInstructorList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor; a tap while no view model
        // is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromInstructorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Power boxes 1, 2 and 3 pass their own number, so one view model method
                    // serves all three.
                    viewModel.onClickPowerBtn(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromInstructorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPowerBtn(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromInstructorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPowerBtn(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromInstructorViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // searchButton (id 4) starts the lesson search with no argument.
                    viewModel.doLessonSearch();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromInstructorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // pointDetailButton (id 5) passes the tapped view itself on to the view model.
                    viewModel.moveToMyLesson(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.instructorKindIdIndex
        flag 2 (0x4L): viewModel.defaultInstructorKindList
        flag 3 (0x8L): viewModel.topInstructorFlg
        flag 4 (0x10L): viewModel.topInstructorKindIdIndex
        flag 5 (0x20L): viewModel.defaultTopInstructorList
        flag 6 (0x40L): viewModel.instructorName
        flag 7 (0x80L): viewModel.instructorList
        flag 8 (0x100L): viewModel.errorInstructorMessage
        flag 9 (0x200L): viewModel.errorInstructorName
        flag 10 (0x400L): viewModel.powerKind1
        flag 11 (0x800L): viewModel.powerKind1BackGround
        flag 12 (0x1000L): viewModel.powerKind2
        flag 13 (0x2000L): viewModel.powerKind2BackGround
        flag 14 (0x4000L): viewModel.powerKind3
        flag 15 (0x8000L): viewModel.powerKind3BackGround
        flag 16 (0x10000L): viewModel.errorKyodo
        flag 17 (0x20000L): viewModel.errorMessage
        flag 18 (0x40000L): viewModel.visibleType
        flag 19 (0x80000L): null
        flag 20 (0x100000L): viewModel.topInstructorFlg is false
        flag 21 (0x200000L): viewModel.topInstructorFlg is true
    flag mapping end*/
}
