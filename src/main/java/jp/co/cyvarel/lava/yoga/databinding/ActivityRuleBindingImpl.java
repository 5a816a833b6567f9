/*
 * Maps the activity_rule views into the fields of ActivityRuleBinding and forwards binding work to
 * the included toolbar. No values are bound from data here. Dirty bits only record that the
 * toolbar changed (0x1) or that everything was invalidated (0x2), and executeBindings just clears
 * them and runs the toolbar's bindings. The lifecycle owner and invalidation are passed on to the
 * toolbar as well.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRuleBindingImpl extends ActivityRuleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; common_toolbar is included inside slot 1 (mainArea) and lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {jp.co.cyvarel.lava.yoga.R.layout.common_toolbar});
        // Views located by resource id, stored in slots 3 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.description, 3);
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.web_view, 4);
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.footer_area, 5);
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.footer_shadow, 6);
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.agree_check, 7);
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.next_button, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 1 the tagged mainArea; 1 is the single
        // observed local field, the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[8]
            , (jp.co.cyvarel.lava.yoga.databinding.CommonToolbarBinding) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.mainArea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar changes count as pending work for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; any id returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((jp.co.cyvarel.lava.yoga.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(jp.co.cyvarel.lava.yoga.databinding.CommonToolbarBinding Toolbar, int fieldId) {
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
        // Nothing of its own to write, so only the flags are reset before the toolbar is rebound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
