/*
 * Binds a LessonSlideUpPanelViewModel to a slide-up panel row made of a cancel button and an
 * included lesson item binding. Change events from the view model, and from the child binding, set
 * bits in mDirtyFlags. executeBindings then reads only the flagged properties and sets the
 * button's text, color, clickability and background, plus the child's lesson. It then runs the
 * child's own pending bindings in the same pass. Clicks on the button go through a single stored
 * listener to _internalCallbackOnClick, which reads the current view model at click time.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils;

public class LessonSlideupPanelListItemBindingImpl extends LessonSlideupPanelListItemBinding implements jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include: the root (slot 0) contains lesson_item, whose binding goes into
        // slot 2 and becomes commonLessonItem.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"lesson_item"},
            new int[] {2},
            new int[] {jp.co.cyvarel.lava.yoga.R.layout.lesson_item});
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    // stale state flags for reuse
    private long mDirtyFlags = -1L;

    public LessonSlideupPanelListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LessonSlideupPanelListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the view model as local field 0 and the child binding
        // as local field 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (jp.co.cyvarel.lava.yoga.databinding.LessonItemBinding) bindings[2]
            );
        this.baseBx.setTag(null);
        this.cancelAction.setTag(null);
        // Links the child binding to this one, so its rebinds are carried out from this binding's
        // pass.
        setContainedBinding(this.commonLessonItem);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.cyvarel.lava.yoga.generated.callback.OnClickListener(this, 1);
        // The click listener is not attached here. Bit 0x80, set by invalidateAll, makes
        // executeBindings attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated as well, so a full refresh also reaches the included layout.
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
        // A child with pending work also makes this binding pending. The parent's pass is what
        // runs the child.
        if (commonLessonItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89: viewModel
        if (89 == variableId) {
            setViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonSlideUpPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonSlideUpPanelViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so any lifecycle-bound observation inside it
        // follows the same lifetime.
        commonLessonItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonSlideUpPanelViewModel) object, fieldId);
            case 1 :
                return onChangeCommonLessonItem((jp.co.cyvarel.lava.yoga.databinding.LessonItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonSlideUpPanelViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // lesson
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // buttonStatus
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // buttonTextColor
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // buttonClickable
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // backgroundImg
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is not part of any read mask in executeBindings. It only makes this binding pending,
     * so that a pass reaches executeBindingsOn for the child.
     */
    private boolean onChangeCommonLessonItem(jp.co.cyvarel.lava.yoga.databinding.LessonItemBinding CommonLessonItem, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsButtonClickable = false;
        jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonSlideUpPanelViewModel viewModel = mViewModel;
        int viewModelButtonTextColor = 0;
        java.lang.String viewModelButtonStatus = null;
        jp.co.cyvarel.lava.yoga.usecase.entity.Lesson viewModelLesson = null;
        int viewModelBackgroundImg = 0;

        // 0xfd is every bit except 0x2, meaning any property, a new view model, or a full refresh.
        if ((dirtyFlags & 0xfdL) != 0) {
            // 0x91 is 0x80|0x10|0x1: a full refresh, buttonTextColor, or a new view model. With no
            // view model, the color stays 0.
            if((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonTextColor
                        viewModelButtonTextColor = viewModel.getButtonTextColor();
                    }
            }
            if((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundImg
                        viewModelBackgroundImg = viewModel.getBackgroundImg();
                    }
            }
            if((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonStatus
                        viewModelButtonStatus = viewModel.getButtonStatus();
                    }
            }
            // Unlike the other properties, this one is read through isButtonClickable. Its value
            // stays false when there is no view model.
            if((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonClickable
                        viewModelIsButtonClickable = viewModel.isButtonClickable();
                    }
            }
            if((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lesson
                        viewModelLesson = viewModel.getLesson();
                    }
            }
        }
        // The listener is set only on a full refresh. A new view model needs no re-set, because
        // the callback reads mViewModel when the click happens.
        if ((dirtyFlags & 0x80L) != 0) {
            this.cancelAction.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelAction, viewModelButtonStatus);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.cancelAction.setTextColor(viewModelButtonTextColor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ExtensionUtils.IsClickable.setIsClickable(this.cancelAction, viewModelIsButtonClickable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ExtensionUtils.SetViewBackground.setViewBackground(this.cancelAction, viewModelBackgroundImg);
        }
        // The lesson is passed to the child only when it, the view model, or the full-refresh bit
        // changed.
        if ((dirtyFlags & 0x85L) != 0) {
            this.commonLessonItem.setLesson(viewModelLesson);
        }
        // Runs after setLesson so that the child applies the new lesson within this same pass.
        executeBindingsOn(commonLessonItem);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonSlideUpPanelViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // When no view model is bound, the click is ignored.
            viewModel.doChangeLessonStatusConfirm();
        }
    }
}
