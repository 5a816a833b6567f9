/*
 * Binds a tooltip layout that has no data variables. The static table gives each child view id a
 * slot in the array that mapBindings fills from the inflated root, and the private constructor
 * passes those slots, cast to their widget types, to the superclass. Since nothing is bound to
 * data, the dirty-flag state only records whether a rebind has been asked for since the last
 * executeBindings. invalidateAll sets that state and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

public class IconToolTipsBindingImpl extends IconToolTipsBinding {

    /**
     * No included layouts are used, so this stays null and mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots 1 to 21 of the bindings array. Slot 0 is left for
        // the root view, which is why the array size passed to mapBindings is 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pointer, 1);
        sViewsWithIds.put(R.id.about_icon_bubble, 2);
        sViewsWithIds.put(R.id.ic_10yoga, 3);
        sViewsWithIds.put(R.id.equal_10yoga, 4);
        sViewsWithIds.put(R.id.txt_10yoga, 5);
        sViewsWithIds.put(R.id.ic_master_lesson, 6);
        sViewsWithIds.put(R.id.equal_master_lesson, 7);
        sViewsWithIds.put(R.id.txt_master_yoga, 8);
        sViewsWithIds.put(R.id.ic_ws_lesson, 9);
        sViewsWithIds.put(R.id.equal_ws_yoga, 10);
        sViewsWithIds.put(R.id.txt_ws_lesson, 11);
        sViewsWithIds.put(R.id.ic_sp_yoga, 12);
        sViewsWithIds.put(R.id.equal_sp_yoga, 13);
        sViewsWithIds.put(R.id.txt_sp_yoga, 14);
        sViewsWithIds.put(R.id.ic_ti_yoga, 15);
        sViewsWithIds.put(R.id.equal_ti_yoga, 16);
        sViewsWithIds.put(R.id.txt_ti_yoga, 17);
        sViewsWithIds.put(R.id.ic_kyodo_yoga, 18);
        sViewsWithIds.put(R.id.equal_kyodo_yoga, 19);
        sViewsWithIds.put(R.id.txt_kyodo_yoga, 20);
        sViewsWithIds.put(R.id.guideline, 21);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings
     * runs. It is only read or written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public IconToolTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IconToolTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot from the table above, for example slot 2 (about_icon_bubble)
        // cast to ConstraintLayout and slot 21 (guideline) cast to Guideline. The order must match
        // the superclass constructor's parameters and the slot numbers must match the table, or a
        // cast fails or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        this.tooltips.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled even though no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this layout has no variables to track separately.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, and it is what turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
