/*
 * Binds the home screen layout's views to a HomeViewModel and keeps them in step with it. Views
 * are looked up once into a 32-slot array and stored in fields. Observable lists and view model
 * properties report changes through onFieldChange, which records them as bits in mDirtyFlags.
 * executeBindings then reads only the view model values whose bits are set and pushes them into
 * the views through the ExtensionUtils adapters. Clicks on six views go through one callback
 * method that forwards to view model actions. The included tool-tips binding is invalidated,
 * rebound and given the lifecycle owner together with this one.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvarel.lava.yoga.R;

/**
 * Changes are tracked in one long bit set rather than by comparing values, so any view model state
 * shown on screen must own a dirty bit, a read block and a view update below.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout so that mapBindings can create its binding and put it into
     * slot 25 of the 32-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The include sits inside the view in slot 1, which the constructor stores as mainContent,
        // and its binding lands in slot 25, which becomes tooltipsBx.
        sIncludes.setIncludes(1, 
            new String[] {"icon_tool_tips"},
            new int[] {25},
            new int[] {R.layout.icon_tool_tips});
        // Views found by resource id rather than by binding tags, assigned to slots 26 to 31,
        // after the tagged slots 0 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 26);
        sViewsWithIds.put(R.id.line1, 27);
        sViewsWithIds.put(R.id.search_title, 28);
        sViewsWithIds.put(R.id.list_box, 29);
        sViewsWithIds.put(R.id.sep_list, 30);
        sViewsWithIds.put(R.id.button_my_lesson_bx, 31);
    }
    /**
     * Six click listeners, built once in the constructor with source ids 1 to 6; each one calls
     * _internalCallbackOnClick with its own id, and they are attached to views only on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Walks the inflated view tree once through mapBindings and hands the filled 32-slot array to
     * the private constructor.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must match the field order the superclass constructor expects; a slot
     * number that does not match would give a ClassCastException or a field pointing at the wrong
     * view.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observer slots, one for each localFieldId from 0 to 7
        // handled in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (jp.co.cyvarel.lava.yoga.helper.component.CustomViewPager) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (jp.co.cyvarel.lava.yoga.databinding.IconToolTipsBinding) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the tags that mapBindings used to find these views, so the views' tags are free
        // for other uses.
        this.aboutIcon.setTag(null);
        this.backBtn.setTag(null);
        this.buttonMyLesson.setTag(null);
        this.calBackBtn.setTag(null);
        this.calNextBtn.setTag(null);
        this.campaignViewPager.setTag(null);
        this.dammyView.setTag(null);
        this.icAboutIcon.setTag(null);
        this.lessonBtnCal.setTag(null);
        this.lessonBtnList.setTag(null);
        this.lessonCalBx.setTag(null);
        this.lessonCalendarViewpager.setTag(null);
        this.lessonListBx.setTag(null);
        this.lessonListBx2.setTag(null);
        this.lessonRecyclerView.setTag(null);
        this.lessonRecyclerView2.setTag(null);
        this.mainContent.setTag(null);
        this.newsList.setTag(null);
        this.newsTitle.setTag(null);
        this.nextBtn.setTag(null);
        this.noLessonMessage.setTag(null);
        this.rintosullNewsList.setTag(null);
        this.rintosullNewsTitle.setTag(null);
        this.swipeLayout.setTag(null);
        // Registers the included tool-tips binding as a child, so its changes reach
        // onChangeTooltipsBx and it rebinds with this binding.
        setContainedBinding(this.tooltipsBx);
        this.viewMore.setTag(null);
        // Marks the root view with this binding, so the binding can later be found again from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback23 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 3);
        mCallback24 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 4);
        mCallback25 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 5);
        mCallback21 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 1);
        mCallback26 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 6);
        mCallback22 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 2);
        // Requests the first full bind, so every view update and listener assignment runs once
        // before any change notification arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because the full-rebind bit already covers every
                // other bit, so any pending partial bits add nothing.
                mDirtyFlags = 0x2000000L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately
        // or it would keep stale values.
        tooltipsBx.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tooltipsBx.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 89 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can see the variable does not belong to this layout.
        boolean variableSet = true;
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.home.viewModel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.home.viewModel.HomeViewModel ViewModel) {
        // Observes the new view model in local slot 7, which replaces any observer on the previous
        // one, so later property changes arrive at onChangeViewModel.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every read mask except the full-rebind check, so a new view model
            // makes every getter be read again on the next pass.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 89 as setVariable, so observers of this binding learn that its view
        // model variable changed.
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding as well, or the tool-tips layout would not
        // get the lifecycle owner this binding gets.
        super.setLifecycleOwner(lifecycleOwner);
        tooltipsBx.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot the source was registered in: 0 calendar items, 1 the
        // tool-tips binding, 2 news list, 3 second lesson list, 4 second news list, 5 lesson list,
        // 6 campaign list, 7 the view model itself; an unknown slot returns false and nothing is
        // redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLessonCalendarItems((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.CalenderViewList>) object, fieldId);
            case 1 :
                return onChangeTooltipsBx((jp.co.cyvarel.lava.yoga.databinding.IconToolTipsBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNewsList((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.News>) object, fieldId);
            case 3 :
                return onChangeViewModelLessonListItems2((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.Lesson>) object, fieldId);
            case 4 :
                return onChangeViewModelRintosullNewsList((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.News>) object, fieldId);
            case 5 :
                return onChangeViewModelLessonListItems((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.Lesson>) object, fieldId);
            case 6 :
                return onChangeViewModelListItems((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.Campaign>) object, fieldId);
            case 7 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.home.viewModel.HomeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * For the observable lists only field id 0 is acted on; it sets the list's own bit, here 0x1,
     * so only the calendar block runs again.
     */
    private boolean onChangeViewModelLessonCalendarItems(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.CalenderViewList> ViewModelLessonCalendarItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is left out of the 0x3fffffd mask in executeBindings, so a tool-tips-only change
     * skips every view model read and only reaches executeBindingsOn at the end.
     */
    private boolean onChangeTooltipsBx(jp.co.cyvarel.lava.yoga.databinding.IconToolTipsBinding TooltipsBx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsList(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.News> ViewModelNewsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLessonListItems2(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.Lesson> ViewModelLessonListItems2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRintosullNewsList(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.News> ViewModelRintosullNewsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLessonListItems(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.Lesson> ViewModelLessonListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.Campaign> ViewModelListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // maps a changed view model property id to the dirty flag of the bindings that read it
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.home.viewModel.HomeViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as a new view model, so every read block runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // Ids 46, 53, 73, 43, 44 and 38 set the same bits as the list observers in slots 6, 2,
            // 4, 5, 3 and 0, so swapping a list reference and changing a list's contents both
            // rerun the same block.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 94) {
            // Bits from 0x100 upward each belong to one getter; for example id 94 sets 0x100,
            // which only the 0x2000180 mask tests, so only visibleOfPagingArrow is read again and
            // only backBtn and nextBtn are updated.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 73) {
            // Id 73 shares bit 0x10 with slot 4, so the 0x2000090 block reads rintosullNewsList
            // again and moves its observer to the new list object.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // Id 11 sets 0x100000, which is tested by the calendar mask 0x2100081, so a month
            // index change resubmits the calendar items together with the new index.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // Id 14 sets the highest single-property bit, 0x1000000, tested only by the 0x3000080
            // mask that controls dammyView.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // new bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views receive when the view model is null: false
        // visibility flags, zero for the image and index values, and null lists.
        boolean viewModelLessonList = false;
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.CalenderViewList> viewModelLessonCalendarItems = null;
        int viewModelCalendarMonthIndex = 0;
        boolean viewModelRintosullNewsTitleVisible = false;
        boolean viewModelDammyShow = false;
        boolean viewModelNewsTitleVisible = false;
        boolean viewModelNewsListVisible = false;
        int viewModelLessonBtnList = 0;
        boolean viewModelRintosullNewsListVisible = false;
        boolean viewModelCalNextBtnShow = false;
        boolean viewModelNoLessonMessage = false;
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.News> viewModelNewsList = null;
        boolean viewModelLessonCal = false;
        boolean viewModelLessonCalNot = false;
        boolean viewModelVisibleOfPagingArrow = false;
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.Lesson> viewModelLessonListItems2 = null;
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.News> viewModelRintosullNewsList = null;
        boolean viewModelVisibilityOfViewMore = false;
        int viewModelLessonBtnCal = 0;
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.Lesson> viewModelLessonListItems = null;
        boolean viewModelVisibleAboutIcon = false;
        boolean viewModelCalBackBtnShow = false;
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.Campaign> viewModelListItems = null;
        boolean campaignVisible = false;
        boolean viewModelLessonList2 = false;
        // Read once into a local, so a setViewModel call during the pass cannot mix values from
        // two view models.
        jp.co.cyvarel.lava.yoga.presentation.home.viewModel.HomeViewModel viewModel = mViewModel;

        // 0x3fffffd covers bits 0 and 2 to 25, so every read block is skipped only when bit 0x2,
        // the tool-tips change, is the only bit set.
        if ((dirtyFlags & 0x3fffffdL) != 0) {

            // Each mask joins the full-rebind bit 0x2000000, the new-view-model bit 0x80 and the
            // bits for one value; here 0x10000 marks lessonList.
            if ((dirtyFlags & 0x2010080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lessonList
                        viewModelLessonList = viewModel.getLessonList();
                    }
            }
            // Reads the calendar items and the month index together, since one adapter call needs
            // both; the mask includes both the list bit 0x1 and the index bit 0x100000.
            if ((dirtyFlags & 0x2100081L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lessonCalendarItems
                        viewModelLessonCalendarItems = viewModel.getLessonCalendarItems();
                        // read viewModel.calendarMonthIndex
                        viewModelCalendarMonthIndex = viewModel.getCalendarMonthIndex();
                    }
                    // Runs even when the list is null, so the observer in slot 0 always tracks the
                    // current list, and a null value leaves slot 0 without a list to observe.
                    updateRegistration(0, viewModelLessonCalendarItems);
            }
            if ((dirtyFlags & 0x2001080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rintosullNewsTitleVisible
                        viewModelRintosullNewsTitleVisible = viewModel.getRintosullNewsTitleVisible();
                    }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dammyShow
                        viewModelDammyShow = viewModel.getDammyShow();
                    }
            }
            if ((dirtyFlags & 0x2000480L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newsTitleVisible
                        viewModelNewsTitleVisible = viewModel.getNewsTitleVisible();
                    }
            }
            if ((dirtyFlags & 0x2000280L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newsListVisible
                        viewModelNewsListVisible = viewModel.getNewsListVisible();
                    }
            }
            if ((dirtyFlags & 0x2002080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lessonBtnList
                        viewModelLessonBtnList = viewModel.getLessonBtnList();
                    }
            }
            if ((dirtyFlags & 0x2000880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rintosullNewsListVisible
                        viewModelRintosullNewsListVisible = viewModel.getRintosullNewsListVisible();
                    }
            }
            if ((dirtyFlags & 0x2400080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.calNextBtnShow
                        viewModelCalNextBtnShow = viewModel.getCalNextBtnShow();
                    }
            }
            if ((dirtyFlags & 0x2008080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noLessonMessage
                        viewModelNoLessonMessage = viewModel.getNoLessonMessage();
                    }
            }
            if ((dirtyFlags & 0x2000084L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newsList
                        viewModelNewsList = viewModel.getNewsList();
                    }
                    // Moves the slot 2 observer to the current news list, so later changes to its
                    // contents set bit 0x4.
                    updateRegistration(2, viewModelNewsList);
            }
            // The negated value is computed inside the same block, so the about icons and the
            // calendar box always switch in opposite directions; with no view model, lessonCal is
            // false and both icons get true.
            if ((dirtyFlags & 0x2080080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lessonCal
                        viewModelLessonCal = viewModel.getLessonCal();
                    }
                    // read !viewModel.lessonCal
                    viewModelLessonCalNot = !viewModelLessonCal;
            }
            if ((dirtyFlags & 0x2000180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibleOfPagingArrow
                        viewModelVisibleOfPagingArrow = viewModel.getVisibleOfPagingArrow();
                    }
            }
            if ((dirtyFlags & 0x2000088L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lessonListItems2
                        viewModelLessonListItems2 = viewModel.getLessonListItems2();
                    }
                    updateRegistration(3, viewModelLessonListItems2);
            }
            if ((dirtyFlags & 0x2000090L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rintosullNewsList
                        viewModelRintosullNewsList = viewModel.getRintosullNewsList();
                    }
                    updateRegistration(4, viewModelRintosullNewsList);
            }
            if ((dirtyFlags & 0x2020080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibilityOfViewMore
                        viewModelVisibilityOfViewMore = viewModel.getVisibilityOfViewMore();
                    }
            }
            if ((dirtyFlags & 0x2004080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lessonBtnCal
                        viewModelLessonBtnCal = viewModel.getLessonBtnCal();
                    }
            }
            if ((dirtyFlags & 0x20000a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lessonListItems
                        viewModelLessonListItems = viewModel.getLessonListItems();
                    }
                    updateRegistration(5, viewModelLessonListItems);
            }
            if ((dirtyFlags & 0x2800080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibleAboutIcon
                        viewModelVisibleAboutIcon = viewModel.getVisibleAboutIcon();
                    }
            }
            if ((dirtyFlags & 0x2200080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.calBackBtnShow
                        viewModelCalBackBtnShow = viewModel.getCalBackBtnShow();
                    }
            }
            if ((dirtyFlags & 0x20000c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listItems
                        viewModelListItems = viewModel.getListItems();
                    }
                    // Moves the slot 6 observer to the current campaign list before its size is
                    // read.
                    updateRegistration(6, viewModelListItems);

                    // read viewModel.listItems.size() > 0
                    campaignVisible = (viewModelListItems != null ? viewModelListItems.size() : 0) > 0;
                    // Campaign visibility is true only for a non-null list with at least one item;
                    // a null list counts as size 0, so the pager gets false.
                    if ((dirtyFlags & 0x20000c0L) != 0) {
                        if (campaignVisible) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x2040080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lessonList2
                        viewModelLessonList2 = viewModel.getLessonList2();
                    }
            }
        }
        // The listeners never change, so they are attached only on a full rebind and are not
        // reattached on property changes.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.aboutIcon.setOnClickListener(mCallback26);
            this.buttonMyLesson.setOnClickListener(mCallback24);
            this.icAboutIcon.setOnClickListener(mCallback25);
            this.lessonBtnCal.setOnClickListener(mCallback22);
            this.lessonBtnList.setOnClickListener(mCallback21);
            this.viewMore.setOnClickListener(mCallback23);
        }
        // Update blocks use the same masks as the read blocks, so a view is only touched when the
        // value it shows was read again in this pass.
        if ((dirtyFlags & 0x2080080L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.aboutIcon, viewModelLessonCalNot);
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.icAboutIcon, viewModelLessonCalNot);
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.lessonCalBx, viewModelLessonCal);
        }
        if ((dirtyFlags & 0x2000180L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.backBtn, viewModelVisibleOfPagingArrow);
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.nextBtn, viewModelVisibleOfPagingArrow);
        }
        if ((dirtyFlags & 0x2200080L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.calBackBtn, viewModelCalBackBtnShow);
        }
        if ((dirtyFlags & 0x2400080L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.calNextBtn, viewModelCalNextBtnShow);
        }
        // Passes the campaign list to the pager and then sets its visibility from the size check,
        // both on the same 0x20000c0 mask.
        if ((dirtyFlags & 0x20000c0L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.CampaignListItems.setCampaignListItems(this.campaignViewPager, viewModelListItems);
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.campaignViewPager, campaignVisible);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.dammyView, viewModelDammyShow);
        }
        if ((dirtyFlags & 0x2004080L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetDrawableImage.setDrawableImage(this.lessonBtnCal, viewModelLessonBtnCal);
        }
        if ((dirtyFlags & 0x2002080L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetDrawableImage.setDrawableImage(this.lessonBtnList, viewModelLessonBtnList);
        }
        // Calendar items and month index go into one adapter call, so a change to either passes
        // both values again.
        if ((dirtyFlags & 0x2100081L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetCalendarListItemsAdapter.setCalendarListItemsAdapter(this.lessonCalendarViewpager, viewModelLessonCalendarItems, viewModelCalendarMonthIndex);
        }
        if ((dirtyFlags & 0x2010080L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.lessonListBx, viewModelLessonList);
        }
        if ((dirtyFlags & 0x2040080L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.lessonListBx2, viewModelLessonList2);
        }
        if ((dirtyFlags & 0x20000a0L) != 0) {
            // The two lesson recycler views use separate lists and masks, 0x20 and 0x8, so
            // changing one list does not rebind the other view.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.LessonListItemsAdapter.lessonListItemsAdapter(this.lessonRecyclerView, viewModelLessonListItems);
        }
        if ((dirtyFlags & 0x2000088L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.LessonListItemsAdapter.lessonListItemsAdapter(this.lessonRecyclerView2, viewModelLessonListItems2);
        }
        if ((dirtyFlags & 0x2000280L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.newsList, viewModelNewsListVisible);
        }
        if ((dirtyFlags & 0x2000084L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.NewsListArray.newsListArray(this.newsList, viewModelNewsList);
        }
        if ((dirtyFlags & 0x2000480L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.newsTitle, viewModelNewsTitleVisible);
        }
        if ((dirtyFlags & 0x2008080L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.noLessonMessage, viewModelNoLessonMessage);
        }
        if ((dirtyFlags & 0x2000880L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.rintosullNewsList, viewModelRintosullNewsListVisible);
        }
        if ((dirtyFlags & 0x2000090L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.NewsListArray.newsListArray(this.rintosullNewsList, viewModelRintosullNewsList);
        }
        if ((dirtyFlags & 0x2001080L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.rintosullNewsTitle, viewModelRintosullNewsTitleVisible);
        }
        // Visibility is set on the included layout's root view, since the include is held as a
        // binding and not as a view.
        if ((dirtyFlags & 0x2800080L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.tooltipsBx.getRoot(), viewModelVisibleAboutIcon);
        }
        if ((dirtyFlags & 0x2020080L) != 0) {
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.viewMore, viewModelVisibilityOfViewMore);
        }
        // Runs last so the included binding applies its own pending changes, including those that
        // only set bit 0x2, in the same pass.
        executeBindingsOn(tooltipsBx);
    }
    /**
     * All six listeners call this method; sourceId picks the view model action, and a tap while no
     * view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.co.cyvarel.lava.yoga.presentation.home.viewModel.HomeViewModel viewModel = mViewModel;



        // Ids 1 and 2, from lessonBtnList and lessonBtnCal, call onSwitchList with 1 and 2; ids 5
        // and 6, from icAboutIcon and aboutIcon, both call onTapAboutIcon.
        switch(sourceId) {
            // viewMore passes the clicked view on to onOpenAllLessons; the other cases call the
            // view model without it.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOpenAllLessons(callbackArg_0);
                }
                break;
            }
            // buttonMyLesson, the view found by id in slot 31, calls moveToLessonSearch.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.moveToLessonSearch();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTapAboutIcon();
                }
                break;
            }
            // Tested against the local copy of mViewModel, so a view model cleared after the check
            // cannot cause a null dereference.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSwitchList(1);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTapAboutIcon();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSwitchList(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
