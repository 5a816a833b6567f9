/*
 * Fills the news detail screen from a NewsDetailViewModel whose getNewsDetail() returns an
 * ObservableField of NewsDetail. That gives two observable slots: slot 1 for the model and slot 0
 * for the field. Changes to either set bits in mDirtyFlags and request a rebind. executeBindings
 * reads the field's value once per pass. It writes content, date and title into the text views,
 * sets the badge from isImportant, and sets the root's visibility from viewModel.visible. Changes
 * to the news item and to visibility rebind separately.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; every view has an expression.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root ScrollView 0, badge 1, date 2, title 3, body 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds the ObservableField and slot 1 the view model.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags mapBindings used, on all five views.
        this.mboundView0.setTag(null);
        this.importantBadge.setTag(null);
        this.date.setTag(null);
        this.title.setTag(null);
        this.body.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "null" flag; both masks in executeBindings include it, so this bit
                // alone triggers a full bind.
                mDirtyFlags = 0x8L;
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
        // 89 is the view model id, used here and in notifyPropertyChanged; any other id returns
        // false.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsDetailViewModel ViewModel) {
        // Observes the new model in slot 1; slot 0 is registered again in executeBindings once the
        // field is read.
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
                // Slot 0 is the ObservableField; calling set on it lands here.
                return onChangeViewModelNewsDetail((androidx.databinding.ObservableField<jp.co.cyvarel.lava.yoga.usecase.entity.NewsDetail>) object, fieldId);
            case 1 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewsDetail(androidx.databinding.ObservableField<jp.co.cyvarel.lava.yoga.usecase.entity.NewsDetail> ViewModelNewsDetail, int fieldId) {
        // A new value in the field sets 0x1, which rebinds all four text and badge views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsDetailViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 52) {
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
            // Taking and clearing the flags under the lock keeps changes made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewsDetailContent = null;
        java.lang.String viewModelNewsDetailDate = null;
        java.lang.String viewModelNewsDetailTitle = null;
        boolean viewModelNewsDetailImportant = false;
        boolean viewModelVisible = false;
        androidx.databinding.ObservableField<jp.co.cyvarel.lava.yoga.usecase.entity.NewsDetail> viewModelNewsDetail = null;
        jp.co.cyvarel.lava.yoga.usecase.entity.NewsDetail viewModelNewsDetailGet = null;
        jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsDetailViewModel viewModel = mViewModel;

        // 0xf covers all four flags; values that are not read keep their null or false defaults.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers newsDetail, viewModel and null. Example: a new item set into the field
            // gives 0x1; 0x1 & 0xb is nonzero but 0x1 & 0xe is zero, so only the texts and the
            // badge change.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newsDetail
                        viewModelNewsDetail = viewModel.getNewsDetail();
                    }
                    // Observes the field now returned, possibly a different one or null, so its
                    // later set calls reach slot 0.
                    updateRegistration(0, viewModelNewsDetail);


                    if (viewModelNewsDetail != null) {
                        // read viewModel.newsDetail.get()
                        viewModelNewsDetailGet = viewModelNewsDetail.get();
                    }


                    // If the field or its value is null, the three texts become null and the badge
                    // gets false.
                    if (viewModelNewsDetailGet != null) {
                        // read viewModel.newsDetail.get().content
                        viewModelNewsDetailContent = viewModelNewsDetailGet.getContent();
                        // read viewModel.newsDetail.get().date
                        viewModelNewsDetailDate = viewModelNewsDetailGet.getDate();
                        // read viewModel.newsDetail.get().title
                        viewModelNewsDetailTitle = viewModelNewsDetailGet.getTitle();
                        // read viewModel.newsDetail.get().isImportant
                        viewModelNewsDetailImportant = viewModelNewsDetailGet.isImportant();
                    }
            }
            // 0xe covers viewModel, visible and null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, viewModelNewsDetailContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelNewsDetailDate);
            // The badge shows according to isImportant.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.importantBadge, viewModelNewsDetailImportant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelNewsDetailTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsVisible.setIsVisible(this.mboundView0, viewModelVisible);
        }
    }
    /**
     * Replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newsDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): null
    flag mapping end*/
}
