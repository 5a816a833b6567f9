/*
 * Concrete binding for activity_webview with no variables of its own; it only keeps the included
 * toolbar binding in step. The static tables tell mapBindings to fill four slots: the root, the
 * toolbar include, and the two views found by id. Its dirty flags use 0x2 for a full rebind and
 * 0x1 for a change reported for the toolbar; executeBindings clears them and runs the toolbar's
 * pending bindings.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvarel.lava.yoga.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the slot count and must match the 4 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {R.layout.common_toolbar});
        // Slot 0 is the root, which hosts the toolbar include in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 2 and 3, the order the constructor casts them in.
        sViewsWithIds.put(R.id.swipe_layout, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot; onFieldChange treats slot 0 as appBar.
        super(bindingComponent, root, 1
            , (jp.co.cyvarel.lava.yoga.databinding.CommonToolbarBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's marker tag is cleared; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.appBar);
        setRootTag(root);
        // Schedules the first bind; the field initializer's all-ones flags are replaced by 0x2
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since a full rebind covers any pending toolbar flag.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its observers follow the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((jp.co.cyvarel.lava.yoga.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(jp.co.cyvarel.lava.yoga.databinding.CommonToolbarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing of its own is bound; only the toolbar's pending bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
