/*
 * Maps the activity_tutorial views into ActivityTutorialBinding and keeps the included footer
 * binding in step with this one. There is no bound data: bit 0x1 records a footer change and 0x2 a
 * full invalidation. executeBindings clears both bits and runs the footer's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also act on footerArea.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots; view_footer_button is included directly in the root at slot 0 and lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_footer_button"},
            new int[] {1},
            new int[] {jp.co.cyvarel.lava.yoga.R.layout.view_footer_button});
        sViewsWithIds = new SparseIntArray();
        // The ViewPager is found by resource id and stored in slot 2.
        sViewsWithIds.put(jp.co.cyvarel.lava.yoga.R.id.view_pager, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed local field, footerArea; slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (jp.co.cyvarel.lava.yoga.databinding.ViewFooterButtonBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Registers footerArea as a child so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.footerArea);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the invalidation bit alone.
                mDirtyFlags = 0x2L;
        }
        footerArea.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending footer change counts as pending work here too.
        if (footerArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id returns true and the value is not stored, since the layout declares
        // none.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterArea((jp.co.cyvarel.lava.yoga.databinding.ViewFooterButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterArea(jp.co.cyvarel.lava.yoga.databinding.ViewFooterButtonBinding FooterArea, int fieldId) {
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
        // Clearing under the lock means a footer change reported afterwards sets 0x1 again and
        // schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerArea);
    }
}
