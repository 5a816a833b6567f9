/*
 * Turns a PointViewModel into the state of the point screen's views: texts, visibility, click
 * targets, the campaign pager's items and the lost-point rows. It watches three observables: the
 * model itself and two observable lists inside the model's point info. Each change sets a bit in
 * mDirtyFlags. requestRebind leads the library to call executeBindings, which snapshots and clears
 * those bits. It reads only the values that the set bits cover and pushes them through
 * ExtensionUtils adapters. A click on passportPlatinumLink goes through mCallback5 to
 * _internalCallbackOnClick, which asks the current model to open its platinum-passport link.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils;

public class FragmentPointBindingImpl extends FragmentPointBinding implements jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 15 to 21 of the
        // bindings array; slots 0 to 14 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.point_label, 16);
        sViewsWithIds.put(R.id.point_area, 17);
        sViewsWithIds.put(R.id.point_caution, 18);
        sViewsWithIds.put(R.id.use_point_label, 19);
        sViewsWithIds.put(R.id.description_title, 20);
        sViewsWithIds.put(R.id.passport_platinum_title, 21);
    }
    /**
     * Slot 1 of the layout. The base class has no field for it. Its visibility follows the model's
     * visible value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The only click callback, with id 1; it is attached solely to passportPlatinumLink.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total slot count, covering indices 0 to 21 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 is the campaign page list, 1 the lost-point list, 2 the view
        // model.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[19]
            );
        // Each bound view's tag is reset to null after mapping; the views found by id keep theirs.
        this.backBtn.setTag(null);
        this.campaignTitle.setTag(null);
        this.campaignViewPager.setTag(null);
        this.lostPointList.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nextBtn.setTag(null);
        this.passportPlatinumLink.setTag(null);
        this.point.setTag(null);
        this.pointDetailButton.setTag(null);
        this.pointHistoryButton.setTag(null);
        this.pointRateOnline.setTag(null);
        this.pointRateStore.setTag(null);
        this.rankName.setTag(null);
        this.swipeLayout.setTag(null);
        this.usePointDetailButton.setTag(null);
        // Links this binding to the root so that DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        mCallback5 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass; without it the views would show only their layout defaults
        // until some change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit. It is part of every mask in executeBindings,
                // and it alone opens the block that sets the click listener and the online rate
                // text.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a queued full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the variable id this binding uses for the view model; any other id returns false
        // and changes nothing.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.point.PointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.point.PointViewModel ViewModel) {
        // Moves the property listener to the new model under slot 2, so that later notifications
        // arrive through onFieldChange.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 stands for a new model. It is part of every mask except the invalidation-only
            // one, so every model-derived value is read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot of the observable that fired; true asks for a rebind, false
        // ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPointInfoCampaignPage((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.CampaignPage>) object, fieldId);
            case 1 :
                return onChangeViewModelPointInfoLostPoint((androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.LostPoint>) object, fieldId);
            case 2 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.point.PointViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPointInfoCampaignPage(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.CampaignPage> ViewModelPointInfoCampaignPage, int fieldId) {
        // Only fieldId 0 marks the campaign list dirty, with bit 0x1, which gates just the
        // campaign read and write blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPointInfoLostPoint(androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.LostPoint> ViewModelPointInfoLostPoint, int fieldId) {
        // Bit 0x2 gates only the lost-point read and write, so a change to this list leaves texts
        // and the pager alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.point.PointViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed, so it is treated like a new model with 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear, under the lock: a change that arrives during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or its point info is null, or when their block is
        // skipped.
        java.lang.String viewModelPointInfoRankNameViewPointRankName = null;
        boolean viewModelVisible = false;
        double viewModelPointInfoPointRateStore = 0;
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.LostPoint> viewModelPointInfoLostPoint = null;
        java.lang.String viewModelPointInfoPointRateStorePointRate = null;
        boolean viewModelSwipeRefresh = false;
        jp.co.cyvarel.lava.yoga.usecase.entity.Point viewModelPointInfo = null;
        int viewModelPointInfoPointPoint = 0;
        jp.co.cyvarel.lava.yoga.usecase.entity.Link viewModelPointInfoPointUseLink = null;
        jp.co.cyvarel.lava.yoga.presentation.point.PointViewModel viewModel = mViewModel;
        int viewModelPointInfoRankTypeViewRankIcon = 0;
        java.lang.String viewModelPointInfoRankName = null;
        java.lang.String viewModelPointInfoPointText = null;
        androidx.databinding.ObservableArrayList<jp.co.cyvarel.lava.yoga.usecase.entity.CampaignPage> viewModelPointInfoCampaignPage = null;
        int viewModelPointInfoCampaignPageSize = 0;
        boolean campaignAdapterItemCountGT0 = false;
        jp.co.cyvarel.lava.yoga.usecase.entity.Link viewModelPointInfoAboutPointLink = null;
        boolean campaignAdapterItemCountGT1 = false;
        jp.co.cyvarel.lava.yoga.usecase.entity.Link viewModelPointInfoHistoryImageLink = null;
        jp.co.cyvarel.lava.yoga.usecase.entity.RankType viewModelPointInfoRankType = null;
        java.lang.String pointRateStoreViewViewResourcesGetString = null;

        // 0x7f covers bits 0x1 through 0x40, so any recorded change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x67 holds every bit that can alter the point info or its lists; getPointInfo is
            // read once here and shared by the three blocks below.
            if ((dirtyFlags & 0x67L) != 0) {

                    if (viewModel != null) {
                        viewModelPointInfo = viewModel.getPointInfo();
                    }

                // Mask 0x64 (invalidation, property 60 or a new model) recomputes the texts, links
                // and rank icon.
                if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModelPointInfo != null) {
                        viewModelPointInfoHistoryImageLink = viewModelPointInfo.getHistoryImageLink();
                        viewModelPointInfoPointRateStore = viewModelPointInfo.getPointRateStore();
                        viewModelPointInfoPointUseLink = viewModelPointInfo.getPointUseLink();
                        viewModelPointInfoPointPoint = viewModelPointInfo.getPoint();
                        viewModelPointInfoRankType = viewModelPointInfo.getRankType();
                        viewModelPointInfoRankName = viewModelPointInfo.getRankName();
                        viewModelPointInfoAboutPointLink = viewModelPointInfo.getAboutPointLink();
                    }


                    // String.valueOf on a double keeps the decimal part. For example, a rate of 1
                    // becomes "1.0" and 2.5 stays "2.5" before the percent unit is appended.
                    viewModelPointInfoPointRateStorePointRate = java.lang.String.valueOf(viewModelPointInfoPointRateStore);


                    // An int plus a String concatenates. For example, a point value of 120 gives
                    // "120" followed by the point-unit text.
                    viewModelPointInfoPointText = (viewModelPointInfoPointPoint) + (this.point.getResources().getString(R.string.L05_001_point_unit));


                    viewModelPointInfoRankNameViewPointRankName = (this.rankName.getResources().getString(R.string.L05_001_rank_label)) + (viewModelPointInfoRankName);
                    if (viewModelPointInfoRankType != null) {
                        // The rank icon resource stays 0 when the rank type is null.
                        viewModelPointInfoRankTypeViewRankIcon = viewModelPointInfoRankType.getResId();
                    }


                    pointRateStoreViewViewResourcesGetString = (viewModelPointInfoPointRateStorePointRate) + (this.pointRateStore.getResources().getString(R.string.L05_001_percent_unit));
                }
                // Mask 0x65 adds campaign-list changes (0x1) to the point-info bits.
                if ((dirtyFlags & 0x65L) != 0) {

                    if (viewModelPointInfo != null) {
                        viewModelPointInfoCampaignPage = viewModelPointInfo.getCampaignPage();
                    }
                    // Re-registers slot 0 on whichever list the point info holds now, so a
                    // replaced list is watched instead of the old one.
                    updateRegistration(0, viewModelPointInfoCampaignPage);

                    if (viewModelPointInfoCampaignPage != null) {
                        viewModelPointInfoCampaignPageSize = viewModelPointInfoCampaignPage.size();
                    }


                    // The page count drives visibility. With 0 pages every flag is false. With 1
                    // page the title and pager get true and the arrows false. With 3 pages all
                    // four get true.
                    campaignAdapterItemCountGT0 = (viewModelPointInfoCampaignPageSize) > 0;
                    campaignAdapterItemCountGT1 = (viewModelPointInfoCampaignPageSize) > 1;
                    if((dirtyFlags & 0x65L) != 0) {
                        if(campaignAdapterItemCountGT0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x65L) != 0) {
                        if(campaignAdapterItemCountGT1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModelPointInfo != null) {
                        viewModelPointInfoLostPoint = viewModelPointInfo.getLostPoint();
                    }
                    // Does the same re-registration under slot 1 for the lost-point list.
                    updateRegistration(1, viewModelPointInfoLostPoint);
                }
            }
            // Mask 0x54 is invalidation, property 91 or a new model.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        viewModelVisible = viewModel.getVisible();
                    }
            }
            // Mask 0x4c is invalidation, property 83 or a new model.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        viewModelSwipeRefresh = viewModel.getSwipeRefresh();
                    }
            }
        }
        // The write phase reuses each read block's mask, so views are touched only when their
        // inputs may have changed.
        if ((dirtyFlags & 0x65L) != 0) {

            ExtensionUtils.IsVisible.setIsVisible(this.backBtn, campaignAdapterItemCountGT1);
            ExtensionUtils.IsVisible.setIsVisible(this.campaignTitle, campaignAdapterItemCountGT0);
            ExtensionUtils.IsVisible.setIsVisible(this.campaignViewPager, campaignAdapterItemCountGT0);
            // The pager receives the list itself, which is still null when there is no point info.
            ExtensionUtils.setPointCampaignListItems(this.campaignViewPager, viewModelPointInfoCampaignPage);
            ExtensionUtils.IsVisible.setIsVisible(this.nextBtn, campaignAdapterItemCountGT1);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            ExtensionUtils.lostPointListArray(this.lostPointList, viewModelPointInfoLostPoint);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            ExtensionUtils.IsVisible.setIsVisible(this.mboundView1, viewModelVisible);
        }
        // Runs only on full invalidation, because the listener and the online rate text depend on
        // no model value.
        if ((dirtyFlags & 0x40L) != 0) {

            this.passportPlatinumLink.setOnClickListener(mCallback5);
            ExtensionUtils.pointRateStoreText(this.pointRateOnline,
                    (this.pointRateOnline.getResources().getString(R.string.L05_001_point_rate_online_label)), "+2%!");
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.point, viewModelPointInfoPointText);
            // Each detail button is given its own link from the point info.
            ExtensionUtils.viewClickWebTo(this.pointDetailButton, viewModelPointInfoAboutPointLink);
            ExtensionUtils.viewClickWebTo(this.pointHistoryButton, viewModelPointInfoHistoryImageLink);
            ExtensionUtils.pointRateStoreText(this.pointRateStore,
                    (this.pointRateStore.getResources().getString(R.string.L05_001_point_rate_store)), pointRateStoreViewViewResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankName, viewModelPointInfoRankNameViewPointRankName);
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetEndDrawableImage.setEndDrawableImage(this.rankName, viewModelPointInfoRankTypeViewRankIcon, 3);
            ExtensionUtils.viewClickWebTo(this.usePointDetailButton, viewModelPointInfoPointUseLink);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.NewsListSwipeRefresh.isRefreshing(this.swipeLayout, viewModelSwipeRefresh);
        }
    }
    /**
     * sourceId goes unchecked because mCallback5 is the only callback. The model is read at click
     * time, so a model set after binding is used, and with no model the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        jp.co.cyvarel.lava.yoga.presentation.point.PointViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onClickWebToLink(viewModel.getPassportPlatinumLink());
        }
    }
    /**
     * This initializer runs after super returns and before the constructor body, so invalidateAll
     * then narrows the flags to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
