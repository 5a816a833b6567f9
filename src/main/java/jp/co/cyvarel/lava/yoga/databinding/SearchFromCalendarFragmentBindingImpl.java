/*
 * Binds the calendar search screen's views to a SearchFromCalendarViewModel. Changes to the view
 * model and to its two observable lists set bits in mDirtyFlags through onFieldChange.
 * executeBindings takes a snapshot of those bits, clears them, re-reads only the properties whose
 * masks match, and pushes the values to views through binding adapters. The two spinners write
 * their selected positions back into the view model through inverse listeners. Clicks on the point
 * detail button reach moveToMyLesson through _internalCallbackOnClick. Listeners are attached only
 * on the full rebind that invalidateAll starts from the constructor.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvarel.lava.yoga.R;

/**
 * Implementing the click Listener lets the OnClickListener held in mCallback6 call back into
 * _internalCallbackOnClick with the source id it was created with.
 */
public class SearchFromCalendarFragmentBindingImpl extends SearchFromCalendarFragmentBinding implements jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views get no bound values, so they are located by id rather than by tag. Their
        // slots, 9 to 15, are still passed to the superclass constructor so that the fields exist.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 9);
        sViewsWithIds.put(R.id.prefecture, 10);
        sViewsWithIds.put(R.id.prefecture_bx, 11);
        sViewsWithIds.put(R.id.favorite_studio_note, 12);
        sViewsWithIds.put(R.id.favorite_studio, 13);
        sViewsWithIds.put(R.id.favorite_studio_bx, 14);
        sViewsWithIds.put(R.id.calendar_title, 15);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener favoriteStudioSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.studioIdListIndex is viewModel.setStudioIdListIndex(favoriteStudioSpinner.getSelectedItemPosition())
            int favoritStudioIndex = favoriteStudioSpinner.getSelectedItemPosition();
            // mViewModel is read once into a local, so the null check and the setter use the same
            // object even if setViewModel swaps it in between.
            jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCalendarViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {




                // With no view model bound, the selected position is not stored anywhere.
                viewModel.setStudioIdListIndex(favoritStudioIndex);
            }
        }
    };
    /**
     * The selected position is stored directly as prefectureKbn, so the prefecture value equals
     * the spinner index; picking the third entry stores 2.
     */
    private androidx.databinding.InverseBindingListener prefSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.prefectureKbn is viewModel.setPrefectureKbn(prefSpinner.getSelectedItemPosition())
            int prefKbn = prefSpinner.getSelectedItemPosition();
            jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCalendarViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {




                viewModel.setPrefectureKbn(prefKbn);
            }
        }
    };
    // Flag for tracking what has changed (0 if nothing is changed)
    // Each insertion of a flag represents a status of view that may be changed based on UI operations or data change.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 16 slots from the root. Slots 0 to 8 are views found through layout tags,
     * and 9 to 15 come from sViewsWithIds.
     */
    public SearchFromCalendarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SearchFromCalendarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks: 0 for lessonCalendarItems,
        // 1 for studioList, 2 for the view model. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Spinner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (jp.co.cyvarel.lava.yoga.helper.component.CustomViewPager) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            );
        // mapBindings used the layout tags to find these nine views; once each view is held in a
        // field, its tag is cleared.
        this.calBackBtn.setTag(null);
        this.calNextBtn.setTag(null);
        this.dammyView.setTag(null);
        this.favoriteStudioSpinner.setTag(null);
        this.lessonCalendarFrame.setTag(null);
        this.lessonCalendarViewpager.setTag(null);
        this.pointDetailButton.setTag(null);
        this.prefSpinner.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 1);
        // Sets flag 11 and requests a rebind, so the first executeBindings reads every property
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough because bit 0x800 is part of every mask in executeBindings,
                // so all branches run, including the one that is 0x800 alone.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by onFieldChange since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 89 is reported back as not handled by returning false, and nothing is
        // changed.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCalendarViewModel ViewModel) {
        // Moves the observer in slot 2 from the old view model to the new one, so that its
        // property changes reach onChangeViewModel. A null view model just drops the registration.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask except 0x800 alone. A new view model therefore re-reads
            // every property but does not attach the listeners again, which read mViewModel when
            // an event fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the
        // superclass that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLessonCalendarItems((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.CalenderViewList>) object, fieldId);
            case 1 :
                return onChangeViewModelStudioList((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.LessonStudio>) object, fieldId);
            case 2 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCalendarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLessonCalendarItems(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.CalenderViewList> ViewModelLessonCalendarItems, int fieldId) {
        // Any change to the list contents arrives as field id 0 and marks flag 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStudioList(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.LessonStudio> ViewModelStudioList, int fieldId) {
        // Any change to the studio list contents arrives as field id 0 and marks flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCalendarViewModel ViewModel, int fieldId) {
        // Field id 0 on the view model stands for a change to all of its properties. It sets 0x4,
        // which re-reads everything, just as setViewModel does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // prefectureKbn
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // defaultPrefList
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // studioIdListIndex
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // studioList
        else if (fieldId == 82) {
            // A studioList property change shares bit 0x2 with changes to the list contents,
            // because both require re-reading the list and registering on it again.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // visible
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // lessonCalendarItems
        else if (fieldId == 38) {
            // A lessonCalendarItems property change shares bit 0x1 with changes to the list
            // contents for the same reason.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // calendarMonthIndex
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // calBackBtnShow
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // calNextBtnShow
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // lessonSlideUpPanelOpen
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Property ids not listed above cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under the same lock. Changes that arrive while views
        // are being updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCalendarViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.CalenderViewList> viewModelLessonCalendarItems = null;
        boolean viewModelCalBackBtnShow = false;
        int viewModelCalendarMonthIndex = 0;
        boolean viewModelCalNextBtnShow = false;
        int viewModelPrefectureKbn = 0;
        int viewModelStudioIdListIndex = 0;
        boolean viewModelLessonSlideUpPanelOpen = false;
        java.lang.String[] viewModelDefaultPrefList = null;
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.LessonStudio> viewModelStudioList = null;
        boolean viewModelVisible = false;

        // 0xfff covers all twelve flags in the mapping below.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask joins the property's own bit with 0x4 (view model replaced) and 0x800
            // (full rebind). For defaultPrefList: 0x10 | 0x4 | 0x800 = 0x814.
            if ((dirtyFlags & 0x814L) != 0) {
                    // read viewModel != null ? viewModel.getDefaultPrefList() : null
                    viewModelDefaultPrefList = ((viewModel) != null) ? viewModel.getDefaultPrefList() : null;
            }
            if ((dirtyFlags & 0x844L) != 0) {
                    // read viewModel != null ? viewModel.getVisible() : false
                    viewModelVisible = ((viewModel) != null) ? viewModel.getVisible() : false;
            }
            // 0x885 = 0x1 (items) | 0x80 (month index) | 0x4 | 0x800. Both values are read
            // together because the view pager adapter is set from both at once.
            if ((dirtyFlags & 0x885L) != 0) {

                        // read viewModel != null ? viewModel.getLessonCalendarItems() : null
                        viewModelLessonCalendarItems = ((viewModel) != null) ? viewModel.getLessonCalendarItems() : null;

                        // read viewModel != null ? viewModel.getCalendarMonthIndex() : 0
                        viewModelCalendarMonthIndex = ((viewModel) != null) ? viewModel.getCalendarMonthIndex() : 0;
                        // Registering slot 0 on the list just read makes later changes to its
                        // elements set flag 0x1. A null list from the view model drops the old
                        // registration.
                        updateRegistration(0, viewModelLessonCalendarItems);
            }
            if ((dirtyFlags & 0x806L) != 0) {

                        // read viewModel != null ? viewModel.getStudioList() : null
                        viewModelStudioList = ((viewModel) != null) ? viewModel.getStudioList() : null;
                        // Registering slot 1 on the list just read makes later changes to its
                        // elements set flag 0x2.
                        updateRegistration(1, viewModelStudioList);
            }
            // 0x80c = 0x8 (prefectureKbn) | 0x4 | 0x800.
            if ((dirtyFlags & 0x80cL) != 0) {
                    // read viewModel != null ? viewModel.getPrefectureKbn() : 0
                    viewModelPrefectureKbn = ((viewModel) != null) ? viewModel.getPrefectureKbn() : 0;
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                    // read viewModel != null ? viewModel.getLessonSlideUpPanelOpen() : false
                    viewModelLessonSlideUpPanelOpen = ((viewModel) != null) ? viewModel.getLessonSlideUpPanelOpen() : false;
            }
            if ((dirtyFlags & 0x904L) != 0) {
                    // read viewModel != null ? viewModel.getCalBackBtnShow() : false
                    viewModelCalBackBtnShow = ((viewModel) != null) ? viewModel.getCalBackBtnShow() : false;
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                    // read viewModel != null ? viewModel.getCalNextBtnShow() : false
                    viewModelCalNextBtnShow = ((viewModel) != null) ? viewModel.getCalNextBtnShow() : false;
            }
            if ((dirtyFlags & 0x824L) != 0) {
                    // read viewModel != null ? viewModel.getStudioIdListIndex() : 0
                    viewModelStudioIdListIndex = ((viewModel) != null) ? viewModel.getStudioIdListIndex() : 0;
            }
        }
        // Views are updated with the same masks used for reading. A view is touched only when its
        // value was re-read in this pass; otherwise the local still holds its default and would
        // overwrite the view.
        if ((dirtyFlags & 0x904L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.calBackBtn, viewModelCalBackBtnShow);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.calNextBtn, viewModelCalNextBtnShow);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.dammyView, viewModelLessonSlideUpPanelOpen);
        }
        if ((dirtyFlags & 0x824L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.favoriteStudioSpinner, viewModelStudioIdListIndex);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetStudioList.setStudioList(this.favoriteStudioSpinner, viewModelStudioList);
        }
        // Runs only on the full rebind, so each listener is attached once and stays in place
        // across later view model swaps.
        if ((dirtyFlags & 0x800L) != 0) {

            // The inverse listener is passed as the selection-changed hook, and both other
            // handlers are null. A selection therefore only writes the position back into the view
            // model.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.favoriteStudioSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, favoriteStudioSpinnerandroidSelectedItemPositionAttrChanged);
            this.pointDetailButton.setOnClickListener(mCallback6);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.prefSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, prefSpinnerandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x844L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.lessonCalendarFrame, viewModelVisible);
        }
        if ((dirtyFlags & 0x885L) != 0) {

            // A change to the items (0x1) or to the month index (0x80) rebuilds the pager's
            // adapter input from both values.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetCalendarListSearchLessonItemsAdapter.setCalendarListSearchLessonItemsAdapter(this.lessonCalendarViewpager, viewModelLessonCalendarItems, viewModelCalendarMonthIndex);
        }
        if ((dirtyFlags & 0x80cL) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.prefSpinner, viewModelPrefectureKbn);
        }
        if ((dirtyFlags & 0x814L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetSpinnerDefault.setSpinnerDefault(this.prefSpinner, viewModelDefaultPrefList);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromCalendarViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks that arrive while no view model is bound are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The clicked view itself is passed on as the argument.
            viewModel.moveToMyLesson(callbackArg_0);
        }
    }
    /**
     * The field is final and assigned in the constructor before invalidateAll, so it is set before
     * the first executeBindings attaches it.
     */
    private final android.view.View.OnClickListener mCallback6;
    /* flag mapping
        flag 0 (0x1L): viewModel.lessonCalendarItems
        flag 1 (0x2L): viewModel.studioList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.prefectureKbn
        flag 4 (0x10L): viewModel.defaultPrefList
        flag 5 (0x20L): viewModel.studioIdListIndex
        flag 6 (0x40L): viewModel.visible
        flag 7 (0x80L): viewModel.calendarMonthIndex
        flag 8 (0x100L): viewModel.calBackBtnShow
        flag 9 (0x200L): viewModel.calNextBtnShow
        flag 10 (0x400L): viewModel.lessonSlideUpPanelOpen
        flag 11 (0x800L): null
    flag mapping end*/
}
