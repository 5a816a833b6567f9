/*
 * Binds a lesson-search form of spinners, text fields, check boxes and buttons to a
 * SearchFromCombinationViewModel in both directions. Change notices from the view model and from
 * its two observable lists set bits in a shared dirty mask. executeBindings later takes that mask,
 * calls only the view-model getters whose mask bits are set, and pushes the values into the views
 * through library adapters and ExtensionUtils helpers. In the other direction, text watchers and
 * item-selected listeners copy user edits back through the view model's setters. Click callbacks
 * route button taps through _internalCallbackOnClick to view-model actions, and all these
 * listeners are attached on a full invalidation, which the constructor requests.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.View;

import jp.co.cyvarel.lava.yoga.R;

/**
 * The class implements OnClickListener.Listener so that each callback built with this binding as
 * its target reports taps to _internalCallbackOnClick with its own source id.
 */
public class SearchFromCombinationFragmentBindingImpl extends SearchFromCombinationFragmentBinding implements jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings as null because the layout includes no other bound layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id alone, which receive no
     * bound values or listeners here; they take slots 22 to 45 after the 22 bound views in slots 0
     * to 21.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The highest slot placed here is 45, so the array size of 46 passed to mapBindings must
        // stay at least one more than the largest index in this table.
        sViewsWithIds.put(R.id.main_basic, 22);
        sViewsWithIds.put(R.id.margin, 23);
        sViewsWithIds.put(R.id.prefecture, 24);
        sViewsWithIds.put(R.id.prefecture_bx, 25);
        sViewsWithIds.put(R.id.favorite_studio_note, 26);
        sViewsWithIds.put(R.id.favorite_studio, 27);
        sViewsWithIds.put(R.id.favorite_studio_bx, 28);
        sViewsWithIds.put(R.id.lesson_catetory, 29);
        sViewsWithIds.put(R.id.lesson_catetory_bx, 30);
        sViewsWithIds.put(R.id.instructor, 31);
        sViewsWithIds.put(R.id.instructor_bx, 32);
        sViewsWithIds.put(R.id.date_title, 33);
        sViewsWithIds.put(R.id.delimiter_date, 34);
        sViewsWithIds.put(R.id.time_title, 35);
        sViewsWithIds.put(R.id.time_caution, 36);
        sViewsWithIds.put(R.id.time_text_layout, 37);
        sViewsWithIds.put(R.id.ic_time, 38);
        sViewsWithIds.put(R.id.delimiter, 39);
        sViewsWithIds.put(R.id.range_seek_bar, 40);
        sViewsWithIds.put(R.id.start_time_label, 41);
        sViewsWithIds.put(R.id.end_time_label, 42);
        sViewsWithIds.put(R.id.power, 43);
        sViewsWithIds.put(R.id.power_area, 44);
        sViewsWithIds.put(R.id.bottom_space, 45);
    }
    /**
     * Each click callback wraps this binding with a source id that _internalCallbackOnClick
     * switches on. The id is the field's number minus 12, so mCallback15 carries id 3, is set on
     * power1Btn and ends in onClickPowerBtn(1).
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Copies the endTime view's current text into the view model through setEndTime; it runs
     * through the text watcher that executeBindings attaches to endTime on a full rebind.
     */
    private androidx.databinding.InverseBindingListener endTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endTime
            //         is viewModel.setEndTime((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(endTime);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel viewModel = 
                    mViewModel;



            // With no view model set, the typed text is not stored anywhere except the view
            // itself.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEndTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the favorite-studio spinner's selected position into studioIdListIndex, so that
     * property holds a zero-based row position in the spinner, which executeBindings later feeds
     * back through setSelectedItemPosition.
     */
    private androidx.databinding.InverseBindingListener favoriteStudioSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.studioIdListIndex
            //         is viewModel.setStudioIdListIndex((int) callbackArg_0)
            int callbackArg_0 = favoriteStudioSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel viewModel = 
                    mViewModel;



            // A selection made while no view model is set is not recorded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setStudioIdListIndex(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the instructorName view's text into setInstructorName whenever the text watcher
     * attached on a full rebind reports a change.
     */
    private androidx.databinding.InverseBindingListener instructorNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.instructorName
            //         is viewModel.setInstructorName((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(instructorName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel viewModel = 
                    mViewModel;



            // Edits made before a view model is set stay only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setInstructorName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies instructorSpinner's selected position into instructorKindIdIndex, the same index that
     * executeBindings reads back when bit 0x80 is set.
     */
    private androidx.databinding.InverseBindingListener instructorSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.instructorKindIdIndex
            //         is viewModel.setInstructorKindIdIndex((int) callbackArg_0)
            int callbackArg_0 = instructorSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel viewModel = 
                    mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setInstructorKindIdIndex(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies lessonCatetorySpinner's selected position into lessonIdIndex, which executeBindings
     * reads back under bit 0x40.
     */
    private androidx.databinding.InverseBindingListener lessonCatetorySpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lessonIdIndex
            //         is viewModel.setLessonIdIndex((int) callbackArg_0)
            int callbackArg_0 = lessonCatetorySpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel viewModel = 
                    mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLessonIdIndex(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies prefSpinner's selected position straight into prefectureKbn, so that property is a
     * spinner position: choosing the third entry stores 2, and a rebind under bit 0x8 selects
     * position 2 again.
     */
    private androidx.databinding.InverseBindingListener prefSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prefectureKbn
            //         is viewModel.setPrefectureKbn((int) callbackArg_0)
            int callbackArg_0 = prefSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel viewModel = 
                    mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPrefectureKbn(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the startTime view's text into setStartTime; the value comes back into the view under
     * bit 0x20000.
     */
    private androidx.databinding.InverseBindingListener startTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime
            //         is viewModel.setStartTime((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(startTime);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel viewModel = 
                    mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setStartTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies topInstructorSpinner's selected position into topInstructorKindIdIndex, read back
     * under bit 0x400.
     */
    private androidx.databinding.InverseBindingListener topInstructorSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.topInstructorKindIdIndex
            //         is viewModel.setTopInstructorKindIdIndex((int) callbackArg_0)
            int callbackArg_0 = topInstructorSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel viewModel = 
                    mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setTopInstructorKindIdIndex(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Pending-update bit mask guarded by synchronized(this): 0x1 and 0x2 mark the lesson-category
     * and studio lists, 0x4 the whole view model, 0x8 to 0x8000000 one view-model property each,
     * and 0x10000000 a full rebind. The -1L start value has every bit set, but the constructor's
     * invalidateAll overwrites it with 0x10000000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: finds all 46 views under root and hands the resulting array to the
     * private constructor.
     */
    public SearchFromCombinationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the located views by slot and passes them, cast to their widget types, to the
     * superclass.
     */
    private SearchFromCombinationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots this binding uses, matching the updateRegistration
        // ids 0 (lesson-category list), 1 (studio list) and 2 (view model).
        super(bindingComponent, root, 3
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.Spinner) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.Space) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (com.jaygoo.widget.RangeSeekBar) bindings[40]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.Spinner) bindings[6]
            );
        // These 22 views are the ones that take bound values or listeners; once mapBindings has
        // placed them in the array, their tags are reset to null.
        this.endTime.setTag(null);
        this.errorMessageInstructorName.setTag(null);
        this.errorMessageKyodo.setTag(null);
        this.favoriteStudioSpinner.setTag(null);
        this.instructorName.setTag(null);
        this.instructorSpinner.setTag(null);
        this.lessonCatetorySpinner.setTag(null);
        this.noDateMessage.setTag(null);
        this.pointDetailButton.setTag(null);
        this.power1Btn.setTag(null);
        this.power2Btn.setTag(null);
        this.power3Btn.setTag(null);
        this.prefSpinner.setTag(null);
        this.scrollView.setTag(null);
        this.searchButton.setTag(null);
        this.searchEndDate.setTag(null);
        this.searchEndDateBx.setTag(null);
        this.searchStartDate.setTag(null);
        this.searchStartDateBx.setTag(null);
        this.startTime.setTag(null);
        this.topInstructorBx.setTag(null);
        this.topInstructorSpinner.setTag(null);
        // Links this binding to the root view so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback15 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 3);
        mCallback16 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 4);
        mCallback13 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 1);
        mCallback14 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 2);
        mCallback19 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 7);
        mCallback17 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 5);
        mCallback18 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 6);
        // Requests the first bind with the full-rebind bit set, which is the only bit under which
        // executeBindings attaches the text watchers, item-selected listeners and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single-property bits, which is harmless
                // because 0x10000000 is part of every mask in executeBindings and so refreshes
                // every view.
                mDirtyFlags = 0x10000000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame produce one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since the layout has no included bindings to
        // ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 89 is the variable id for viewModel, the same id announced by notifyPropertyChanged in
        // setViewModel.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel) variable);
        }
        else {
            // Any other id is reported back as not set so the caller can tell the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel ViewModel) {
        // Moves observer slot 2 onto the new view model so its property notices reach
        // onChangeViewModel; passing null leaves the slot with nothing to observe.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every read mask in executeBindings, so a new view model causes
            // every getter to be called and every bound view to be refreshed.
            mDirtyFlags |= 0x4L;
        }
        // Announces the viewModel variable change under id 89 before the rebind is requested.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot; an unknown slot returns false, which means no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLessonCategoryList((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.LessonCategory>) object, fieldId);
            case 1 :
                return onChangeViewModelStudioList((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.LessonStudio>) object, fieldId);
            case 2 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLessonCategoryList(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.LessonCategory> ViewModelLessonCategoryList, int fieldId) {
        // Only field id 0 counts as a change of the list; bit 0x1 then makes executeBindings read
        // the list again and hand it to lessonCatetorySpinner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStudioList(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.LessonStudio> ViewModelStudioList, int fieldId) {
        // Content changes of the studio list set bit 0x2, the same bit used when the view model
        // replaces the list object under field id 82.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel ViewModel, int fieldId) {
        // Field id 0 is treated as "every property changed" and sets 0x4, which every read mask
        // includes. Each later branch sets one bit for one property; a notice for field 80
        // (startTime), for instance, sets 0x20000 so only the 0x10020004 masks match and only
        // startTime's text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.prefectureKbn
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.defaultPrefList
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.studioIdListIndex
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // viewModel.studioList
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.lessonIdIndex
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // viewModel.lessonCategoryList
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.instructorKindIdIndex
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // viewModel.defaultInstructorKindList
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // viewModel.topInstructorFlg
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // viewModel.topInstructorKindIdIndex
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // viewModel.defaultTopInstructorList
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // viewModel.instructorName
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // viewModel.instructorList
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // viewModel.errorInstructorName
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // viewModel.searchStartDate
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // viewModel.searchEndDate
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // viewModel.startTime
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // viewModel.endTime
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // viewModel.powerKind1
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // viewModel.powerKind1BackGround
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // viewModel.powerKind2
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // viewModel.powerKind2BackGround
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // viewModel.powerKind3
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // viewModel.powerKind3BackGround
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // viewModel.errorKyodo
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // viewModel.errorMessage
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        // viewModel.visibleType
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        // Field ids with no branch here return false and mark nothing, so the view model can
        // announce other properties without starting a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the mask and clearing it under the same lock means a notice arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null, false or 0 default if the view model is null or its bit is
        // not set; with a null view model those defaults are written to the views whose masks
        // match.
        java.lang.String viewModelEndTime = null;
        androidx.databinding.ObservableArrayList viewModelLessonCategoryList = null;
        boolean viewModelPowerKind2 = false;
        int viewModelPowerKind3BackGround = 0;
        boolean viewModelErrorInstructorName = false;
        java.lang.String viewModelInstructorName = null;
        java.lang.String viewModelStartTime = null;
        androidx.databinding.ObservableArrayList viewModelStudioList = null;
        java.lang.String[] viewModelDefaultInstructorKindList = null;
        java.lang.String viewModelSearchStartDate = null;
        boolean viewModelErrorMessage = false;
        boolean viewModelTopInstructorFlg = false;
        boolean notViewModelTopInstructorFlg = false;
        int viewModelPowerKind1BackGround = 0;
        java.lang.String[] viewModelDefaultTopInstructorList = null;
        boolean viewModelErrorKyodo = false;
        boolean viewModelPowerKind1 = false;
        java.lang.String viewModelSearchEndDate = null;
        int viewModelVisibleType = 0;
        int viewModelPowerKind2BackGround = 0;
        boolean viewModelPowerKind3 = false;
        jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel viewModel = mViewModel;
        java.lang.String[] viewModelDefaultPrefList = null;
        java.lang.String[] viewModelInstructorList = null;
        int viewModelLessonIdIndex = 0;
        int viewModelStudioIdListIndex = 0;
        int viewModelTopInstructorKindIdIndex = 0;
        int viewModelPrefectureKbn = 0;
        int viewModelInstructorKindIdIndex = 0;

        // 0x1fffffff covers bits 0 to 28, every bit that the setters and notices can set, so
        // nothing is read when the mask is empty.
        if ((dirtyFlags & 0x1fffffffL) != 0) {


            // 0x1c000004 combines 0x10000000, 0x8000000 (visibleType), 0x4000000 (errorMessage)
            // and 0x4, so either property's change re-reads both values for the single
            // noDateMessage update.
            if ((dirtyFlags & 0x1c000004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibleType
                        viewModelVisibleType = viewModel.getVisibleType();
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
            }
            // Each mask from here on is one property bit OR 0x4 OR 0x10000000; for example
            // 0x10000104 adds 0x100, so getDefaultInstructorKindList runs only on a new view
            // model, a full rebind or that property's own notice.
            if ((dirtyFlags & 0x10000104L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.defaultInstructorKindList
                        viewModelDefaultInstructorKindList = viewModel.getDefaultInstructorKindList();
                    }

            }
            if ((dirtyFlags & 0x10000804L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.defaultTopInstructorList
                        viewModelDefaultTopInstructorList = viewModel.getDefaultTopInstructorList();
                    }

            }
            if ((dirtyFlags & 0x10008004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchStartDate
                        viewModelSearchStartDate = viewModel.getSearchStartDate();
                    }

            }
            if ((dirtyFlags & 0x10010004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchEndDate
                        viewModelSearchEndDate = viewModel.getSearchEndDate();
                    }

            }
            // topInstructorFlg is read once here and used for two views, directly and negated.
            if ((dirtyFlags & 0x10000204L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.topInstructorFlg
                        viewModelTopInstructorFlg = viewModel.getTopInstructorFlg();
                    }
                if((dirtyFlags & 0x10000204L) != 0) {
                    if(viewModelTopInstructorFlg) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read !viewModel.topInstructorFlg
                notViewModelTopInstructorFlg = !viewModelTopInstructorFlg;
            }
            if ((dirtyFlags & 0x10800004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.powerKind3
                        viewModelPowerKind3 = viewModel.getPowerKind3();
                    }

            }
            if ((dirtyFlags & 0x10000404L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.topInstructorKindIdIndex
                        viewModelTopInstructorKindIdIndex = viewModel.getTopInstructorKindIdIndex();
                    }

            }
            if ((dirtyFlags & 0x10000084L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.instructorKindIdIndex
                        viewModelInstructorKindIdIndex = viewModel.getInstructorKindIdIndex();
                    }

            }
            if ((dirtyFlags & 0x10020004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }

            }
            if ((dirtyFlags & 0x10000044L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.lessonIdIndex
                        viewModelLessonIdIndex = viewModel.getLessonIdIndex();
                    }

            }
            if ((dirtyFlags & 0x12000004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorKyodo
                        viewModelErrorKyodo = viewModel.getErrorKyodo();
                    }

            }
            // 0x1000000c includes 0x8 (prefectureKbn) and 0x4, reading the spinner position that
            // prefSpinner's inverse listener stores.
            if ((dirtyFlags & 0x1000000cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.prefectureKbn
                        viewModelPrefectureKbn = viewModel.getPrefectureKbn();
                    }

            }
            if ((dirtyFlags & 0x10040004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                    }

            }
            if ((dirtyFlags & 0x11000004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.powerKind3BackGround
                        viewModelPowerKind3BackGround = viewModel.getPowerKind3BackGround();
                    }

            }
            if ((dirtyFlags & 0x10400004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.powerKind2BackGround
                        viewModelPowerKind2BackGround = viewModel.getPowerKind2BackGround();
                    }

            }
            if ((dirtyFlags & 0x10000024L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.studioIdListIndex
                        viewModelStudioIdListIndex = viewModel.getStudioIdListIndex();
                    }

            }
            if ((dirtyFlags & 0x10004004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorInstructorName
                        viewModelErrorInstructorName = viewModel.getErrorInstructorName();
                    }
            }
            // 0x10000005 adds 0x1, so a change inside the list or its replacement both lead here.
            if ((dirtyFlags & 0x10000005L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lessonCategoryList
                    viewModelLessonCategoryList = viewModel.getLessonCategoryList();
                }


                        // Re-registering slot 0 after each read keeps the list observer on the
                        // list object now held by the view model; when the view model is null the
                        // list local is null and the slot observes nothing.
                        updateRegistration(0, viewModelLessonCategoryList);
            }
            if ((dirtyFlags & 0x10100004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.powerKind1BackGround
                        viewModelPowerKind1BackGround = viewModel.getPowerKind1BackGround();
                    }

            }
            if ((dirtyFlags & 0x10000014L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.defaultPrefList
                        viewModelDefaultPrefList = viewModel.getDefaultPrefList();
                    }

            }
            if ((dirtyFlags & 0x10080004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.powerKind1
                        viewModelPowerKind1 = viewModel.getPowerKind1();
                    }

            }
            if ((dirtyFlags & 0x10002004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.instructorList
                        viewModelInstructorList = viewModel.getInstructorList();
                    }
            }
            // 0x10000006 adds 0x2, combining replacement of the studio list and changes inside it.
            if ((dirtyFlags & 0x10000006L) != 0) {

                if (viewModel != null) {
                    // read viewModel.studioList
                    viewModelStudioList = viewModel.getStudioList();
                }


                        // Re-registers slot 1 on the current studio list so later adds or removals
                        // set bit 0x2 through onChangeViewModelStudioList.
                        updateRegistration(1, viewModelStudioList);
            }
            if ((dirtyFlags & 0x10001004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.instructorName
                        viewModelInstructorName = viewModel.getInstructorName();
                    }
            }
            if ((dirtyFlags & 0x10200004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.powerKind2
                        viewModelPowerKind2 = viewModel.getPowerKind2();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10040004L) != 0) {

            // Writes endTime's text when the endTime bit, the view-model bit or the full-rebind
            // bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, viewModelEndTime);
        }
        // Listeners are attached only under the full-rebind bit, which invalidateAll sets; a new
        // view model or a single property change leaves the existing listeners in place.
        if ((dirtyFlags & 0x10000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endTimeandroidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.favoriteStudioSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, favoriteStudioSpinnerandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.instructorName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, instructorNameandroidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.instructorSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, instructorSpinnerandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.lessonCatetorySpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, lessonCatetorySpinnerandroidSelectedItemPositionAttrChanged);
            // Click ids per view: 1 searchStartDateBx, 2 searchEndDateBx, 3 to 5 power1Btn to
            // power3Btn, 6 searchButton and 7 pointDetailButton, matching the switch cases below.
            this.pointDetailButton.setOnClickListener(mCallback19);
            this.power1Btn.setOnClickListener(mCallback15);
            this.power2Btn.setOnClickListener(mCallback16);
            this.power3Btn.setOnClickListener(mCallback17);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.prefSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, prefSpinnerandroidSelectedItemPositionAttrChanged);
            this.searchButton.setOnClickListener(mCallback18);
            this.searchEndDateBx.setOnClickListener(mCallback14);
            this.searchStartDateBx.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startTimeandroidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.topInstructorSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, topInstructorSpinnerandroidSelectedItemPositionAttrChanged);
        }
        // The instructor-name error view is shown or hidden from the boolean read under bit
        // 0x4000.
        if ((dirtyFlags & 0x10004004L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.errorMessageInstructorName, viewModelErrorInstructorName);
        }
        // The errorMessageKyodo view's visibility follows errorKyodo, read under bit 0x2000000.
        if ((dirtyFlags & 0x12000004L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.errorMessageKyodo, viewModelErrorKyodo);
        }
        // Selects the favorite-studio row from studioIdListIndex, the value that the spinner's
        // inverse listener writes.
        if ((dirtyFlags & 0x10000024L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.favoriteStudioSpinner, viewModelStudioIdListIndex);
        }
        // Hands the current studio list, possibly null, to the favorite-studio spinner through the
        // ExtensionUtils helper.
        if ((dirtyFlags & 0x10000006L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetStudioList.setStudioList(this.favoriteStudioSpinner, viewModelStudioList);
        }
        if ((dirtyFlags & 0x10001004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructorName, viewModelInstructorName);
        }
        // With the flag true, topInstructorBx is shown and instructorName is hidden; with false,
        // the reverse.
        if ((dirtyFlags & 0x10000204L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.instructorName, notViewModelTopInstructorFlg);
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.topInstructorBx, viewModelTopInstructorFlg);
        }
        if ((dirtyFlags & 0x10002004L) != 0) {

            // Supplies instructorName with the instructor list array read under bit 0x2000.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetInstructorList.setInstructorList(this.instructorName, viewModelInstructorList);
        }
        if ((dirtyFlags & 0x10000084L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.instructorSpinner, viewModelInstructorKindIdIndex);
        }
        // Sets the default entries of instructorSpinner from the array read under bit 0x100.
        if ((dirtyFlags & 0x10000104L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetSpinnerDefault.setSpinnerDefault(this.instructorSpinner, viewModelDefaultInstructorKindList);
        }
        if ((dirtyFlags & 0x10000044L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.lessonCatetorySpinner, viewModelLessonIdIndex);
        }
        // The lesson-category list goes to lessonCatetorySpinner through the helper named
        // setStudioList in SetLessonCategoryList.
        if ((dirtyFlags & 0x10000005L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetLessonCategoryList.setStudioList(this.lessonCatetorySpinner, viewModelLessonCategoryList);
        }
        // noDateMessage's visibility is decided by the helper from both errorMessage and
        // visibleType together.
        if ((dirtyFlags & 0x1c000004L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisibleType.setIsVisible(this.noDateMessage, viewModelErrorMessage, viewModelVisibleType);
        }
        // Each power button takes its check state and its background from two separate properties
        // with separate bits, so one can be refreshed without the other.
        if ((dirtyFlags & 0x10080004L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.CheckBoxUpdate.checkBoxUpdate(this.power1Btn, viewModelPowerKind1);
        }
        if ((dirtyFlags & 0x10100004L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetViewBackground.setViewBackground(this.power1Btn, viewModelPowerKind1BackGround);
        }
        if ((dirtyFlags & 0x10200004L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.CheckBoxUpdate.checkBoxUpdate(this.power2Btn, viewModelPowerKind2);
        }
        if ((dirtyFlags & 0x10400004L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetViewBackground.setViewBackground(this.power2Btn, viewModelPowerKind2BackGround);
        }
        if ((dirtyFlags & 0x10800004L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.CheckBoxUpdate.checkBoxUpdate(this.power3Btn, viewModelPowerKind3);
        }
        if ((dirtyFlags & 0x11000004L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetViewBackground.setViewBackground(this.power3Btn, viewModelPowerKind3BackGround);
        }
        // Selects the prefSpinner row given by prefectureKbn; with a null view model this selects
        // position 0.
        if ((dirtyFlags & 0x1000000cL) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.prefSpinner, viewModelPrefectureKbn);
        }
        // Fills prefSpinner's default entries from defaultPrefList under bit 0x10.
        if ((dirtyFlags & 0x10000014L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetSpinnerDefault.setSpinnerDefault(this.prefSpinner, viewModelDefaultPrefList);
        }
        // The end-date and start-date text views show the strings read under bits 0x10000 and
        // 0x8000.
        if ((dirtyFlags & 0x10010004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEndDate, viewModelSearchEndDate);
        }
        if ((dirtyFlags & 0x10008004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchStartDate, viewModelSearchStartDate);
        }
        if ((dirtyFlags & 0x10020004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, viewModelStartTime);
        }
        // Selects the topInstructorSpinner row from topInstructorKindIdIndex under bit 0x400.
        if ((dirtyFlags & 0x10000404L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.topInstructorSpinner, viewModelTopInstructorKindIdIndex);
        }
        // Fills topInstructorSpinner's entries from defaultTopInstructorList under bit 0x800.
        if ((dirtyFlags & 0x10000804L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetSpinnerDefault.setSpinnerDefault(this.topInstructorSpinner, viewModelDefaultTopInstructorList);
        }
    }
    /**
     * Receives every tap from the seven click callbacks and maps the source id to one view-model
     * action; the tapped view argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 3 comes from power1Btn and passes 1 to onClickPowerBtn; ids 4 and 5 pass 2 and 3
            // for the other two buttons.
            case 3: {
                // localize variables for thread safety
                // viewModel
                jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap while no view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPowerBtn(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPowerBtn(2);
                }
                break;
            }
            // Id 1 comes from searchStartDateBx and opens the date picker with argument 1.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showDatePickerDialog(1);
                }
                break;
            }
            // Id 2 comes from searchEndDateBx and opens the date picker with argument 2.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showDatePickerDialog(2);
                }
                break;
            }
            // Id 7 comes from pointDetailButton and calls moveToMyLesson.
            case 7: {
                // localize variables for thread safety
                // viewModel
                jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.moveToMyLesson();
                }
                break;
            }
            // Id 5 comes from power3Btn, hence argument 3.
            case 5: {
                // localize variables for thread safety
                // viewModel
                jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPowerBtn(3);
                }
                break;
            }
            // Id 6 comes from searchButton and starts the lesson search with the values already
            // written back by the inverse listeners.
            case 6: {
                // localize variables for thread safety
                // viewModel
                jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCombinationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.doLessonSearch();
                }
                break;
            }
        }
    }
}
