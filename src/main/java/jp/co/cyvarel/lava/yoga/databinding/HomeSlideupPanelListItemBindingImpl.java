/*
 * Binds a HomeSlideUpPanelViewModel to the cancel button and to the included lesson item.
 * setViewModel and the model's property callbacks set bits in mDirtyFlags. executeBindings then
 * reads only the getters whose bits are set, pushes the values into the button and the lesson
 * item, and finally runs the included binding. A button click returns through
 * _internalCallbackOnClick, which calls doChangeLessonStatusConfirm on the current model if there
 * is one. The bits are: 0x1 model, 0x2 included binding, 0x4 lesson, 0x8 buttonStatus, 0x10
 * buttonClickable, 0x20 buttonTextColor, 0x40 backgroundImg and 0x80 full invalidation.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvarel.lava.yoga.R;

public class HomeSlideupPanelListItemBindingImpl extends HomeSlideupPanelListItemBinding implements jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Declares that the root (index 0) contains an included lesson_item layout that lands in
        // slot 2. sViewsWithIds is null because no other view is reached by id.
        sIncludes.setIncludes(0, 
            new String[] {"lesson_item"},
            new int[] {2},
            new int[] {R.layout.lesson_item});
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback20;

    public HomeSlideupPanelListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout, the button and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeSlideupPanelListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 is the view model and slot 1 is the included
        // binding. These match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (jp.co.cyvarel.lava.yoga.databinding.LessonItemBinding) bindings[2]
            );
        this.baseBx.setTag(null);
        this.cancelAction.setTag(null);
        // Marks commonLessonItem as a binding contained in this one; executeBindingsOn at the end
        // of each pass runs it.
        setContainedBinding(this.commonLessonItem);
        setRootTag(root);
        // listeners
        mCallback20 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, but every mask in executeBindings includes it. A full
                // invalidation therefore rereads every getter, reapplies every button property and
                // installs the click listener.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well, so the executeBindingsOn call at the end of
        // the next pass refreshes its views.
        commonLessonItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (commonLessonItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the id this binding uses for its view model, the same id it passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.home.viewModel.HomeSlideUpPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.home.viewModel.HomeSlideUpPanelViewModel ViewModel) {
        // Slot 0 now follows the new model's property changes, replacing any earlier registration,
        // so onChangeViewModel runs when the model notifies.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view model mask, so a new model refreshes all its fields.
            // For a null model the defaults apply: text null, colour 0, clickable false,
            // background 0 and lesson null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding observes with the same lifecycle.
        commonLessonItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the model registered in setViewModel, and case 1 is the included lesson item.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.home.viewModel.HomeSlideUpPanelViewModel) object, fieldId);
            case 1 :
                return onChangeCommonLessonItem((jp.co.cyvarel.lava.yoga.databinding.LessonItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.home.viewModel.HomeSlideUpPanelViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed and marks 0x1, which refreshes everything. A
        // named property marks only its own bit: for example, a buttonStatus change sets 0x8, and
        // only the 0x89 blocks reread getButtonStatus and reset the text. Unknown ids set no bit
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // lesson
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // buttonStatus
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // buttonClickable
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // buttonTextColor
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // backgroundImg
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonLessonItem(jp.co.cyvarel.lava.yoga.databinding.LessonItemBinding CommonLessonItem, int fieldId) {
        // Only a whole-object change is tracked, as bit 0x2. No view model mask contains 0x2, so
        // such a change triggers no reads here, only the final executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. Changes that arrive during the rest of
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.cyvarel.lava.yoga.presentation.home.viewModel.HomeSlideUpPanelViewModel viewModel = mViewModel;
        int viewModelButtonTextColor = 0;
        java.lang.String viewModelButtonStatus = null;
        jp.co.cyvarel.lava.yoga.usecase.entity.Lesson viewModelLesson = null;
        boolean viewModelButtonClickable = false;
        int viewModelBackgroundImg = 0;

        // 0xfd is every bit except 0x2, so a change that comes only from the included binding
        // skips all view model reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Each mask is 0x80 | 0x1 | the property's own bit. For example, 0xa1 = 0x80 + 0x20 +
            // 0x1, so buttonTextColor is read on a full invalidation, on a new model, or on a
            // buttonTextColor change.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonTextColor
                        viewModelButtonTextColor = viewModel.getButtonTextColor();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backgroundImg
                        viewModelBackgroundImg = viewModel.getBackgroundImg();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonStatus
                        viewModelButtonStatus = viewModel.getButtonStatus();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonClickable
                        viewModelButtonClickable = viewModel.isButtonClickable();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lesson
                        viewModelLesson = viewModel.getLesson();
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener is attached only on a full invalidation, which the constructor
            // triggers. Later partial passes leave it in place.
            this.cancelAction.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The text is rewritten with the same 0x89 mask used to read it, so a null model or a
            // null status clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelAction, viewModelButtonStatus);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.IsClickable.setIsClickable(this.cancelAction, viewModelButtonClickable);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.cancelAction.setTextColor(viewModelButtonTextColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The background goes through the ExtensionUtils adapter with an int value that
            // defaults to 0 when there is no model.
            jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.SetViewBackground.setViewBackground(this.cancelAction, viewModelBackgroundImg);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The lesson is handed to the included binding before executeBindingsOn runs it, so
            // the included views see this pass's value.
            this.commonLessonItem.setLesson(viewModelLesson);
        }
        executeBindingsOn(commonLessonItem);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.co.cyvarel.lava.yoga.presentation.home.viewModel.HomeSlideUpPanelViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because mCallback20 (id 1) is the only listener. When no view
        // model is set, the click is dropped.
        if (viewModelJavaLangObjectNull) {




            viewModel.doChangeLessonStatusConfirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
