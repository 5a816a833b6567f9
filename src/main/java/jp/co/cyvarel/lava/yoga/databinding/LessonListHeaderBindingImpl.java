/*
 * Binds the lesson-list header layout to a LessonListHeaderItemViewModel. Each view-model property
 * has one bit in mDirtyFlags, and a rebind copies only the values whose bits are set.
 * onFieldChange sets a property's bit when that property reports a change, while setViewModel and
 * invalidateAll set broader bits and request a rebind. executeBindings takes a snapshot of the
 * mask and clears it under the lock, reads the needed getters, and then writes the values into
 * text views, spinners and check boxes. In the other direction, the two spinner listeners write
 * the selected position back into the view model, and the three power buttons send their clicks
 * through _internalCallbackOnClick to onClickPowerBtn with 1, 2 or 3.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvarel.lava.yoga.R;

/**
 * Implements the click Listener interface so that one _internalCallbackOnClick method serves all
 * three button listeners made in the constructor, each tagged with its own source id.
 */
public class LessonListHeaderBindingImpl extends LessonListHeaderBinding implements jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are mapped for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slot in the bindings array.
        // Slots 15 to 22 sit after the 15 tagged views (0 to 14) that the constructor clears, so
        // mapBindings is asked for 23 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prefecture, 15);
        sViewsWithIds.put(R.id.prefecture_bx, 16);
        sViewsWithIds.put(R.id.favorite_studio_note, 17);
        sViewsWithIds.put(R.id.favorite_studio, 18);
        sViewsWithIds.put(R.id.favorite_studio_bx, 19);
        sViewsWithIds.put(R.id.power, 20);
        sViewsWithIds.put(R.id.power_area, 21);
        sViewsWithIds.put(R.id.search_title, 22);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The field names do not follow button order: mCallback2 carries source id 1 (power1Btn),
     * mCallback3 carries id 2 (power2Btn) and mCallback4 carries id 3 (power3Btn).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private androidx.databinding.InverseBindingListener favoriteStudioSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the studio spinner's selection changes, once executeBindings has installed
        // this listener. It pushes the selected index into studioIdListIndex and drops the change
        // while no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.studioIdListIndex
            //         is viewModel.setStudioIdListIndex(callbackArg_0.getSelectedItemPosition())
            int callbackArg_0 = favoriteStudioSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListHeaderItemViewModel viewModel = mViewModel;

            // mViewModel was read once into a local, so the null check and the setter call act on
            // the same reference even if setViewModel swaps the model in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setStudioIdListIndex((int) (callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener prefSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the prefecture spinner. The selected position itself becomes
        // prefectureKbn, and executeBindings sets the selection from prefectureKbn, so kbn and
        // position are the same number in both directions.
        @Override
        public void onChange() {
            // Inverse of viewModel.prefectureKbn
            //         is viewModel.setPrefectureKbn(callbackArg_0.getSelectedItemPosition())
            int callbackArg_0 = prefSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListHeaderItemViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setPrefectureKbn((int) (callbackArg_0));
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 23-slot array, with tagged views at 0 to 14
     * and the id-mapped views from sViewsWithIds at 15 to 22.
     */
    public LessonListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LessonListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed slots: slot 0 watches the studio list and slot 1 watches
        // the view model, which matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Spinner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            );
        // These tags only served to find the views during mapBindings, so they are cleared once
        // the views are assigned.
        this.availableBookingCount.setTag(null);
        this.errorMessageKyodo.setTag(null);
        this.explanation1.setTag(null);
        this.explanation2.setTag(null);
        this.explanation3.setTag(null);
        this.explanation4.setTag(null);
        this.favoriteStudioSpinner.setTag(null);
        this.mainContent.setTag(null);
        this.noLessonMessage.setTag(null);
        this.power1Btn.setTag(null);
        this.power2Btn.setTag(null);
        this.power3Btn.setTag(null);
        this.prefSpinner.setTag(null);
        this.result.setTag(null);
        this.womenOnlyPrecautionMessage.setTag(null);
        // Stores this binding on the root view so a later lookup from that view can return it.
        setRootTag(root);
        // listeners
        mCallback2 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 1);
        mCallback4 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 3);
        mCallback3 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are created, because the first executeBindings installs
        // them on the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only flag 20 (0x100000), which every mask in executeBindings includes. The next
            // pass therefore rereads every property, and it also installs the listeners, which
            // happens only under this flag.
            mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; there are no included child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the only variable id this binding accepts. Any other id changes nothing and
        // returns false.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListHeaderItemViewModel ViewModel) {
        // Moves observation slot 1 to the new view model and drops the listener on the old one, so
        // changes on a replaced model stop marking this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) is in every read mask, so a new model rereads all properties. The
            // listeners are not reinstalled, because that needs flag 20.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed object by slot. The method returns true only when a bit
        // was set, and that return is what makes a rebind follow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStudioList((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.LessonStudio>) object, fieldId);
            case 1 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListHeaderItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStudioList(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.LessonStudio> ViewModelStudioList, int fieldId) {
        // A change inside the list arrives with field id 0 and sets flag 0. That rereads
        // studioList and fills the studio spinner again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListHeaderItemViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model reported a change, so it sets the same bit as swapping
        // the model and rereads everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 70) {
            // viewModel.prefectureKbn
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // viewModel.defaultPrefList
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 81) {
            // viewModel.studioIdListIndex
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // viewModel.studioList
            synchronized(this) {
                    // A new studioList value and an edit inside the list both set flag 0, because
                    // both end in rereading the list and re-registering slot 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // viewModel.powerKind1
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 62) {
            // viewModel.powerKind1BackGround
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // viewModel.powerKind2
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // viewModel.powerKind2BackGround
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // viewModel.powerKind3
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // viewModel.powerKind3BackGround
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // viewModel.errorKyodo
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // viewModel.campaignMessage
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // viewModel.reserveEnableLessonTotalNum
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            // viewModel.precautionMessage
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // viewModel.precautionCancelMessage
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 69) {
            // viewModel.precautionNextMessage
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 96) {
            // viewModel.womenOnlyPrecautionMessage
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 86) {
            // viewModel.totalCount
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // viewModel.hasLesson
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Unknown field ids set no bit and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the mask under the lock means a change that arrives
        // while the views are being updated sets fresh bits and gets its own rebind, instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every getter below goes through this one local copy of the model.
        jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListHeaderItemViewModel viewModel = mViewModel;
        // While the model is null these defaults reach the views unchanged: null texts, false
        // flags and position 0.
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.LessonStudio> viewModelStudioList = null;
        java.lang.String viewModelReserveEnableLessonTotalNum = null;
        java.lang.String[] viewModelDefaultPrefList = null;
        java.lang.String viewModelPrecautionCancelMessage = null;
        boolean viewModelPrecautionCancelMessageNotEmpty = false;
        boolean viewModelHasLesson = false;
        boolean viewModelHasLessonNot = false;
        java.lang.String viewModelPrecautionMessage = null;
        boolean viewModelPrecautionMessageNotEmpty = false;
        boolean viewModelPowerKind3 = false;
        boolean viewModelPowerKind1 = false;
        java.lang.String viewModelPrecautionNextMessage = null;
        boolean viewModelPrecautionNextMessageNotEmpty = false;
        java.util.ArrayList<java.lang.String> viewModelWomenOnlyPrecautionMessage = null;
        boolean viewModelErrorKyodo = false;
        int viewModelPrefectureKbn = 0;
        int viewModelPowerKind3BackGround = 0;
        boolean viewModelPowerKind2 = false;
        int viewModelPowerKind2BackGround = 0;
        int viewModelStudioIdListIndex = 0;
        java.lang.String viewModelCampaignMessage = null;
        java.lang.String viewModelTotalCount = null;
        int viewModelPowerKind1BackGround = 0;

        // 0x1fffff covers flags 0 to 20. If none is set, nothing is read.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each read mask is the property's own flag plus flag 1 (model replaced) plus flag 20
            // (invalidate all). For example, 0x102002 = 0x100000 | 0x2000 | 0x2 for
            // reserveEnableLessonTotalNum.
            if ((dirtyFlags & 0x102002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reserveEnableLessonTotalNum
                    viewModelReserveEnableLessonTotalNum = viewModel.getReserveEnableLessonTotalNum();
                }
            }
            // 0x10000a = flag 20 | flag 3 (defaultPrefList) | flag 1.
            if ((dirtyFlags & 0x10000aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.defaultPrefList
                    viewModelDefaultPrefList = viewModel.getDefaultPrefList();
                }
            }
            if ((dirtyFlags & 0x108002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.precautionCancelMessage
                    viewModelPrecautionCancelMessage = viewModel.getPrecautionCancelMessage();
                }
                // read (viewModel.precautionCancelMessage) == ("")
                boolean viewModelPrecautionCancelMessageEmpty = ("").equals(viewModelPrecautionCancelMessage);
                // Calling equals on "" makes a null message count as not empty. With null, equals
                // is false, so NotEmpty is true and explanation3 stays visible with null text.
                if (viewModelPrecautionCancelMessageEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // read !((viewModel.precautionCancelMessage) == (""))
                viewModelPrecautionCancelMessageNotEmpty = !viewModelPrecautionCancelMessageEmpty;
            }
            // A null model leaves hasLesson false, so hasLessonNot is true and noLessonMessage is
            // shown.
            if ((dirtyFlags & 0x180002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasLesson
                    viewModelHasLesson = viewModel.getHasLesson();
                }
                // read !viewModel.hasLesson
                viewModelHasLessonNot = !viewModelHasLesson;
            }
            if ((dirtyFlags & 0x104002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.precautionMessage
                    viewModelPrecautionMessage = viewModel.getPrecautionMessage();
                }
                // read (viewModel.precautionMessage) == ("")
                boolean viewModelPrecautionMessageEmpty = ("").equals(viewModelPrecautionMessage);
                if (viewModelPrecautionMessageEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                // read !((viewModel.precautionMessage) == (""))
                viewModelPrecautionMessageNotEmpty = !viewModelPrecautionMessageEmpty;
            }
            if ((dirtyFlags & 0x100202L) != 0) {

                if (viewModel != null) {
                    // read viewModel.powerKind3
                    viewModelPowerKind3 = viewModel.getPowerKind3();
                }
            }
            if ((dirtyFlags & 0x100022L) != 0) {

                if (viewModel != null) {
                    // read viewModel.powerKind1
                    viewModelPowerKind1 = viewModel.getPowerKind1();
                }
            }
            if ((dirtyFlags & 0x110002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.precautionNextMessage
                    viewModelPrecautionNextMessage = viewModel.getPrecautionNextMessage();
                }
                // read (viewModel.precautionNextMessage) == ("")
                boolean viewModelPrecautionNextMessageEmpty = ("").equals(viewModelPrecautionNextMessage);
                if (viewModelPrecautionNextMessageEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                // read !((viewModel.precautionNextMessage) == (""))
                viewModelPrecautionNextMessageNotEmpty = !viewModelPrecautionNextMessageEmpty;
            }
            // The mask 0x100003 covers flags 20, 1 and 0.
            if ((dirtyFlags & 0x100003L) != 0) {

                if (viewModel != null) {
                    // read viewModel.studioList
                    viewModelStudioList = viewModel.getStudioList();
                }
                // Points slot 0 at whatever list the model now returns, or clears it when the list
                // is null, so edits inside the current list set flag 0.
                updateRegistration(0, viewModelStudioList);
            }
            if ((dirtyFlags & 0x120002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.womenOnlyPrecautionMessage
                    viewModelWomenOnlyPrecautionMessage = viewModel.getWomenOnlyPrecautionMessage();
                }
            }
            if ((dirtyFlags & 0x100802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorKyodo
                    viewModelErrorKyodo = viewModel.getErrorKyodo();
                }
            }
            // The mask 0x100006 covers flags 20, 2 (prefectureKbn) and 1.
            if ((dirtyFlags & 0x100006L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prefectureKbn
                    viewModelPrefectureKbn = viewModel.getPrefectureKbn();
                }
            }
            if ((dirtyFlags & 0x100402L) != 0) {

                if (viewModel != null) {
                    // read viewModel.powerKind3BackGround
                    viewModelPowerKind3BackGround = viewModel.getPowerKind3BackGround();
                }
            }
            if ((dirtyFlags & 0x100082L) != 0) {

                if (viewModel != null) {
                    // read viewModel.powerKind2
                    viewModelPowerKind2 = viewModel.getPowerKind2();
                }
            }
            if ((dirtyFlags & 0x100102L) != 0) {

                if (viewModel != null) {
                    // read viewModel.powerKind2BackGround
                    viewModelPowerKind2BackGround = viewModel.getPowerKind2BackGround();
                }
            }
            if ((dirtyFlags & 0x100012L) != 0) {

                if (viewModel != null) {
                    // read viewModel.studioIdListIndex
                    viewModelStudioIdListIndex = viewModel.getStudioIdListIndex();
                }
            }
            if ((dirtyFlags & 0x101002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.campaignMessage
                    viewModelCampaignMessage = viewModel.getCampaignMessage();
                }
            }
            if ((dirtyFlags & 0x140002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalCount
                    viewModelTotalCount = viewModel.getTotalCount();
                }
            }
            if ((dirtyFlags & 0x100042L) != 0) {

                if (viewModel != null) {
                    // read viewModel.powerKind1BackGround
                    viewModelPowerKind1BackGround = viewModel.getPowerKind1BackGround();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x102002L) != 0) {

                // The writes below reuse the read masks, so each view is touched only when its
                // inputs may have changed.
                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetReserveEnableLesson.setReserveEnableLesson(this.availableBookingCount, viewModelReserveEnableLessonTotalNum);
        }
        if ((dirtyFlags & 0x100802L) != 0) {

                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.errorMessageKyodo, viewModelErrorKyodo);
        }
        if ((dirtyFlags & 0x101002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explanation1, viewModelCampaignMessage);
        }
        if ((dirtyFlags & 0x104002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explanation2, viewModelPrecautionMessage);
                // The text is set first, then visibility follows the non-empty check made while
                // reading.
                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.explanation2, viewModelPrecautionMessageNotEmpty);
        }
        if ((dirtyFlags & 0x108002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explanation3, viewModelPrecautionCancelMessage);
                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.explanation3, viewModelPrecautionCancelMessageNotEmpty);
        }
        if ((dirtyFlags & 0x110002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explanation4, viewModelPrecautionNextMessage);
                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.explanation4, viewModelPrecautionNextMessageNotEmpty);
        }
        if ((dirtyFlags & 0x100012L) != 0) {

                androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.favoriteStudioSpinner, viewModelStudioIdListIndex);
        }
        if ((dirtyFlags & 0x100003L) != 0) {

                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetStudioList.setStudioList(this.favoriteStudioSpinner, viewModelStudioList);
        }
        // Listeners go in only under flag 20. They read mViewModel when an event fires, so
        // replacing the model needs no reinstall.
        if ((dirtyFlags & 0x100000L) != 0) {

                // With both plain callbacks null, only the inverse listener reacts to a selection.
                androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.favoriteStudioSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, favoriteStudioSpinnerandroidSelectedItemPositionAttrChanged);
                this.power1Btn.setOnClickListener(mCallback2);
                this.power2Btn.setOnClickListener(mCallback3);
                this.power3Btn.setOnClickListener(mCallback4);
                androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.prefSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, prefSpinnerandroidSelectedItemPositionAttrChanged);
        }
        // The mask 0x180002 covers flags 20, 19 (hasLesson) and 1.
        if ((dirtyFlags & 0x180002L) != 0) {

                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.noLessonMessage, viewModelHasLessonNot);
        }
        if ((dirtyFlags & 0x100022L) != 0) {

                // Each button's checked state and background are separate properties with separate
                // bits, so one can update without the other.
                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.CheckBoxUpdate.checkBoxUpdate(this.power1Btn, viewModelPowerKind1);
        }
        if ((dirtyFlags & 0x100042L) != 0) {

                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetViewBackground.setViewBackground(this.power1Btn, viewModelPowerKind1BackGround);
        }
        if ((dirtyFlags & 0x100082L) != 0) {

                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.CheckBoxUpdate.checkBoxUpdate(this.power2Btn, viewModelPowerKind2);
        }
        if ((dirtyFlags & 0x100102L) != 0) {

                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetViewBackground.setViewBackground(this.power2Btn, viewModelPowerKind2BackGround);
        }
        if ((dirtyFlags & 0x100202L) != 0) {

                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.CheckBoxUpdate.checkBoxUpdate(this.power3Btn, viewModelPowerKind3);
        }
        if ((dirtyFlags & 0x100402L) != 0) {

                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetViewBackground.setViewBackground(this.power3Btn, viewModelPowerKind3BackGround);
        }
        if ((dirtyFlags & 0x100006L) != 0) {

                // The selection and the item array set below are bound from separate properties
                // with their own bits.
                androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.prefSpinner, viewModelPrefectureKbn);
        }
        if ((dirtyFlags & 0x10000aL) != 0) {

                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetSpinnerDefault.setSpinnerDefault(this.prefSpinner, viewModelDefaultPrefList);
        }
        if ((dirtyFlags & 0x140002L) != 0) {

                // Redrawn when totalCount (flag 18), the model or everything is invalidated.
                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SearchedLessonCountBindingAdapter.setSearchedLessonListtotalCount(this.result, viewModelTotalCount);
        }
        if ((dirtyFlags & 0x120002L) != 0) {

                // Redrawn under mask 0x120002, which covers flags 20, 17 and 1.
                jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.WomenOnlyPrecautionMsgListArray.womenOnlyPrecautionMsgListArray(this.womenOnlyPrecautionMessage, viewModelWomenOnlyPrecautionMessage);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListHeaderItemViewModel viewModel = mViewModel;



        // sourceId is the id each listener got in the constructor: 1 for power1Btn, 2 for
        // power2Btn, 3 for power3Btn. Any other id does nothing, and a click while no model is set
        // is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.onClickPowerBtn(1)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPowerBtn(1);
                }
                break;
            }
            case 2: {
                // viewModel.onClickPowerBtn(2)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPowerBtn(2);
                }
                break;
            }
            case 3: {
                // viewModel.onClickPowerBtn(3)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPowerBtn(3);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.studioList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.prefectureKbn
        flag 3 (0x8L): viewModel.defaultPrefList
        flag 4 (0x10L): viewModel.studioIdListIndex
        flag 5 (0x20L): viewModel.powerKind1
        flag 6 (0x40L): viewModel.powerKind1BackGround
        flag 7 (0x80L): viewModel.powerKind2
        flag 8 (0x100L): viewModel.powerKind2BackGround
        flag 9 (0x200L): viewModel.powerKind3
        flag 10 (0x400L): viewModel.powerKind3BackGround
        flag 11 (0x800L): viewModel.errorKyodo
        flag 12 (0x1000L): viewModel.campaignMessage
        flag 13 (0x2000L): viewModel.reserveEnableLessonTotalNum
        flag 14 (0x4000L): viewModel.precautionMessage
        flag 15 (0x8000L): viewModel.precautionCancelMessage
        flag 16 (0x10000L): viewModel.precautionNextMessage
        flag 17 (0x20000L): viewModel.womenOnlyPrecautionMessage
        flag 18 (0x40000L): viewModel.totalCount
        flag 19 (0x80000L): viewModel.hasLesson
        flag 20 (0x100000L): null
        flag 21 (0x200000L): viewModel.precautionCancelMessage != ""
        flag 22 (0x400000L): viewModel.precautionCancelMessage == ""
        flag 23 (0x800000L): viewModel.precautionMessage != ""
        flag 24 (0x1000000L): viewModel.precautionMessage == ""
        flag 25 (0x2000000L): viewModel.precautionNextMessage != ""
        flag 26 (0x4000000L): viewModel.precautionNextMessage == ""
    flag mapping end*/
}
