/*
 * Binds a LessonListOptionHeaderItemViewModel to the header's text views. setViewModel and
 * onChangeViewModel record what changed as bits in mDirtyFlags. executeBindings then takes a
 * snapshot of those bits and clears them. It reads only the view model properties whose bits are
 * set and pushes each value to its view through TextViewBindingAdapter or an ExtensionUtils
 * adapter. Bit 0x1 (a new view model) and bit 0x200 (invalidateAll) are part of every mask, so
 * either one refreshes every view.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils;
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListOptionHeaderItemViewModel;

public class LessonListOptionHeaderBindingImpl extends LessonListOptionHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // stale state flags for reuse
    private long mDirtyFlags = -1L;

    public LessonListOptionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into a 9-slot array, whose indexes match
        // the casts in the private constructor. With sIncludes and sViewsWithIds both null, no
        // included layouts and no id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LessonListOptionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means only the view model is observed. It is registered as
        // local field 0, which matches updateRegistration(0, …) and case 0 in onFieldChange. Slot
        // 0 is the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to find each view, once the views are stored in
        // fields.
        this.availableBookingCount.setTag(null);
        this.explanation1.setTag(null);
        this.explanation2.setTag(null);
        this.explanation3.setTag(null);
        this.explanation4.setTag(null);
        this.mainContent.setTag(null);
        this.noLessonMessage.setTag(null);
        this.result.setTag(null);
        this.womenOnlyPrecautionMessage.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-refresh bit, and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 512 is 0x200, which every mask in executeBindings includes. The next pass
                // therefore re-reads and re-applies every property.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags, and
            // again after any change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so a caller can tell that the variable
        // was not taken.
        boolean variableSet = true;
        // 89: viewModel
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListOptionHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListOptionHeaderItemViewModel ViewModel) {
        // Moves the change listener onto the new view model as local field 0. Its property events
        // then reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed. requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. Any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListOptionHeaderItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id that is recognised ORs its own bit, from 0x1 up to 0x100, and returns true
     * so the base class schedules a rebind. An unknown id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListOptionHeaderItemViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // campaignMessage
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // reserveEnableLessonTotalNum
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // precautionMessage
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // precautionCancelMessage
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // precautionNextMessage
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // womenOnlyPrecautionMessage
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // totalCount
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // hasLesson
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock. A change that arrives during the
            // pass sets fresh bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LessonListOptionHeaderItemViewModel viewModel = mViewModel;
        String viewModelPrecautionNextMessage = null;
        String viewModelReserveEnableLessonTotalNum = null;
        String viewModelPrecautionCancelMessage = null;
        ArrayList viewModelWomenOnlyPrecautionMessage = null;
        String viewModelPrecautionMessage = null;
        String viewModelCampaignMessage = null;
        String viewModelTotalCount = null;
        boolean showPrecautionNextMessage = false;
        boolean showPrecautionCancelMessage = false;
        boolean showPrecautionMessage = false;
        boolean showNoLessonMessage = false;

        // 0x3ff covers bits 0x1 to 0x200, which is every input bit.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x221 is 0x200|0x20|0x1: a full refresh, a precautionNextMessage change, or a new
            // view model. For example, a precautionNextMessage event alone sets 0x20, and 0x20 &
            // 0x221 is non-zero, so this block runs.
            if ((dirtyFlags & 0x221L) != 0) {
                if (viewModel != null) {
                    // read viewModel.precautionNextMessage
                    viewModelPrecautionNextMessage = viewModel.getPrecautionNextMessage();
                }
                // read viewModel.precautionNextMessage == ""
                boolean viewModelPrecautionNextMessageEmpty = ("").equals(viewModelPrecautionNextMessage);
                if (viewModelPrecautionNextMessageEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // explanation4 is hidden only when the message equals "" exactly. A string of only
                // whitespace still shows it.
                showPrecautionNextMessage = !viewModelPrecautionNextMessageEmpty;
            }
            // 0x205 means full refresh, reserveEnableLessonTotalNum (0x4), or a new view model.
            if ((dirtyFlags & 0x205L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reserveEnableLessonTotalNum
                    viewModelReserveEnableLessonTotalNum = viewModel.getReserveEnableLessonTotalNum();
                }
            }
            // 0x211 pairs precautionCancelMessage (0x10) with the same hide-on-"" rule used for
            // explanation3.
            if ((dirtyFlags & 0x211L) != 0) {
                if (viewModel != null) {
                    // read viewModel.precautionCancelMessage
                    viewModelPrecautionCancelMessage = viewModel.getPrecautionCancelMessage();
                }
                // read viewModel.precautionCancelMessage == ""
                boolean viewModelPrecautionCancelMessageEmpty = ("").equals(viewModelPrecautionCancelMessage);
                if (viewModelPrecautionCancelMessageEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                showPrecautionCancelMessage = !viewModelPrecautionCancelMessageEmpty;
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (viewModel != null) {
                    // read viewModel.womenOnlyPrecautionMessage
                    viewModelWomenOnlyPrecautionMessage = viewModel.getWomenOnlyPrecautionMessage();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                // This stays false when there is no view model, so in that case
                // showNoLessonMessage is true.
                boolean viewModelHasLesson = false;
                if (viewModel != null) {
                    // read viewModel.hasLesson
                    viewModelHasLesson = viewModel.getHasLesson();
                }
                // read !viewModel.hasLesson
                showNoLessonMessage = !viewModelHasLesson;
            }
            // 0x209 means precautionMessage (0x8), which drives both the text and the visibility
            // of explanation2.
            if ((dirtyFlags & 0x209L) != 0) {
                if (viewModel != null) {
                    // read viewModel.precautionMessage
                    viewModelPrecautionMessage = viewModel.getPrecautionMessage();
                }
                // read viewModel.precautionMessage == ""
                boolean viewModelPrecautionMessageEmpty = ("").equals(viewModelPrecautionMessage);
                if (viewModelPrecautionMessageEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                showPrecautionMessage = !viewModelPrecautionMessageEmpty;
            }
            if ((dirtyFlags & 0x203L) != 0) {
                if (viewModel != null) {
                    // read viewModel.campaignMessage
                    viewModelCampaignMessage = viewModel.getCampaignMessage();
                }
            }
            // 0x281 means totalCount (0x80), plus the full-refresh and view-model bits.
            if ((dirtyFlags & 0x281L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalCount
                    viewModelTotalCount = viewModel.getTotalCount();
                }
            }
        }

        // The write phase reuses the same masks as the read phase, so a view is touched only when
        // one of its own inputs changed.
        if ((dirtyFlags & 0x205L) != 0) {
            ExtensionUtils.SetReserveEnableLesson.setReserveEnableLesson(this.availableBookingCount, viewModelReserveEnableLessonTotalNum);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            TextViewBindingAdapter.setText(this.explanation1, viewModelCampaignMessage);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.explanation2, viewModelPrecautionMessage);
            // Text and visibility are applied together under one mask, so the visibility always
            // matches the text just set.
            ExtensionUtils.IsVisible.setIsVisible(this.explanation2, showPrecautionMessage);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.explanation3, viewModelPrecautionCancelMessage);
            ExtensionUtils.IsVisible.setIsVisible(this.explanation3, showPrecautionCancelMessage);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.explanation4, viewModelPrecautionNextMessage);
            ExtensionUtils.IsVisible.setIsVisible(this.explanation4, showPrecautionNextMessage);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // This view gets only a visibility update. Its text stays as the layout defines it.
            ExtensionUtils.IsVisible.setIsVisible(this.noLessonMessage, showNoLessonMessage);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // The totalCount string reaches the result view through a custom adapter, not through
            // TextViewBindingAdapter.
            ExtensionUtils.SearchedLessonCountBindingAdapter.setSearchedLessonListtotalCount(this.result, viewModelTotalCount);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // The list from womenOnlyPrecautionMessage is handed whole to an ExtensionUtils
            // adapter. Here that list is null when there is no view model.
            ExtensionUtils.WomenOnlyPrecautionMsgListArray.womenOnlyPrecautionMsgListArray(this.womenOnlyPrecautionMessage, viewModelWomenOnlyPrecautionMessage);
        }
    }
}
