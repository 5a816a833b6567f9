/*
 * Binds one news list row to a NewsListItemViewModel. The read flag swaps which arrow and
 * read-marker images are visible and turns bold text off. displayDate and newsBody fill the date
 * and title text, and important toggles the badge. setViewModel observes the model in slot 0,
 * onChangeViewModel maps each property notification to a bit in mDirtyFlags, and executeBindings
 * clears the bits and rewrites only the views they cover. With no model every value falls back to
 * null or false, so the row looks unread and not important.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvarel.lava.yoga.R;

public class NewsListItemBindingImpl extends NewsListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the space view is located by its id, at array index 8; the other views fill indexes
        // 0 to 7 as cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 8);
    }

    /**
     * Bits: 0x1 viewModel, 0x2 read, 0x4 displayDate, 0x8 important, 0x10 newsBody, 0x20 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    public NewsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot: only the view model itself is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.arrowsOff.setTag(null);
        this.arrowsOn.setTag(null);
        this.baseLayout.setTag(null);
        this.date.setTag(null);
        this.dummyText.setTag(null);
        this.importantBadge.setTag(null);
        this.read.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask used in executeBindings, so the first pass writes
                // every row view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsListItemViewModel ViewModel) {
        // Slot 0 follows the new model so its notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new model refreshes the views for all four properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsListItemViewModel ViewModel, int fieldId) {
        // any change
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // read
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // displayDate
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // important
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // newsBody
        else if (fieldId == 51) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so notifications arriving during the pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDisplayDate = null;
        java.lang.String newsBody = null;
        int viewModelReadViewVISIBLEViewVISIBLE2INVISIBLE = 0;
        int viewModelReadViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelRead = false;
        boolean viewModelImportant = false;
        jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsListItemViewModel viewModel = mViewModel;
        // Each inner mask combines one property bit with 0x1 and 0x20. For example, 0x25 is
        // displayDate | viewModel | full and 0x31 is newsBody | viewModel | full.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {
                    // read viewModel != null ? viewModel.displayDate : null
                    viewModelDisplayDate = ((viewModel) != (null)) ? viewModel.getDisplayDate() : null;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.newsBody : null
                    newsBody = ((viewModel) != (null)) ? viewModel.getNewsBody() : null;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    // read viewModel != null ? viewModel.read : false
                    viewModelRead = ((viewModel) != (null)) ? viewModel.getRead() : false;
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelRead) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }
                    // read viewModel.read ? View.VISIBLE : View.INVISIBLE
                    viewModelReadViewVISIBLEViewVISIBLE2INVISIBLE = ((viewModelRead) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.read ? View.INVISIBLE : View.VISIBLE
                    viewModelReadViewINVISIBLEViewVISIBLE = ((viewModelRead) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    // read viewModel != null ? viewModel.important : false
                    viewModelImportant = ((viewModel) != (null)) ? viewModel.getImportant() : false;
            }
        }
        // Example: read true gives arrowsOff VISIBLE, arrowsOn and read INVISIBLE, and plain text.
        // read false, or no model, inverts these images and makes date, dummyText and title bold.
        if ((dirtyFlags & 0x23L) != 0) {
            // unread items are shown in bold

            this.arrowsOff.setVisibility(viewModelReadViewVISIBLEViewVISIBLE2INVISIBLE);
            this.arrowsOn.setVisibility(viewModelReadViewINVISIBLEViewVISIBLE);
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetMyTextBold.setMyTextBold(this.date, !viewModelRead);
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetMyTextBold.setMyTextBold(this.dummyText, !viewModelRead);
            this.read.setVisibility(viewModelReadViewINVISIBLEViewVISIBLE);
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetMyTextBold.setMyTextBold(this.title, !viewModelRead);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDisplayDate);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The badge follows important through the IsVisible adapter and is given false when
            // there is no model.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.importantBadge, viewModelImportant);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The title view shows newsBody, not a separate title property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsBody);
        }
    }
}
