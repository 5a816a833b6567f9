/*
 * Concrete binding for side_menu_layout that looks up views and binds no data. sViewsWithIds maps
 * each view id to a slot in the array that mapBindings fills. The private constructor then casts
 * those slots into the base-class fields. The dirty-flag methods are minimal: invalidateAll sets
 * one bit and executeBindings just clears it.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.cyvarel.lava.yoga.R;

public class SideMenuLayoutBindingImpl extends SideMenuLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 44 in layout order; slot 0 is kept for the root, so the table has 44
        // entries while the array has 45.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_customer_info, 1);
        sViewsWithIds.put(R.id.section_title_nav_information, 2);
        sViewsWithIds.put(R.id.separator1, 3);
        sViewsWithIds.put(R.id.nav_information, 4);
        sViewsWithIds.put(R.id.txt_nav_information, 5);
        sViewsWithIds.put(R.id.nav_app_push_notification, 6);
        sViewsWithIds.put(R.id.txt_nav_app_push_notification, 7);
        sViewsWithIds.put(R.id.nav_coupon, 8);
        sViewsWithIds.put(R.id.txt_nav_coupon, 9);
        sViewsWithIds.put(R.id.nav_friend_introduce, 10);
        sViewsWithIds.put(R.id.txt_nav_friend_introduce, 11);
        sViewsWithIds.put(R.id.nav_high_freq_question, 12);
        sViewsWithIds.put(R.id.txt_nav_high_freq_question, 13);
        sViewsWithIds.put(R.id.section_notice, 14);
        sViewsWithIds.put(R.id.section_title_nav_news, 15);
        sViewsWithIds.put(R.id.separator2, 16);
        sViewsWithIds.put(R.id.nav_news, 17);
        sViewsWithIds.put(R.id.txt_nav_news, 18);
        sViewsWithIds.put(R.id.section_official_account, 19);
        sViewsWithIds.put(R.id.section_title_official_account, 20);
        sViewsWithIds.put(R.id.separator3, 21);
        sViewsWithIds.put(R.id.nav_line, 22);
        sViewsWithIds.put(R.id.txt_nav_line, 23);
        sViewsWithIds.put(R.id.nav_instagram, 24);
        sViewsWithIds.put(R.id.txt_nav_instagram, 25);
        sViewsWithIds.put(R.id.nav_x, 26);
        sViewsWithIds.put(R.id.txt_nav_x, 27);
        sViewsWithIds.put(R.id.section_rintosull_official_account, 28);
        sViewsWithIds.put(R.id.section_title_rintosull_official_account, 29);
        sViewsWithIds.put(R.id.separator4, 30);
        sViewsWithIds.put(R.id.nav_rintosull_instagram, 31);
        sViewsWithIds.put(R.id.txt_nav_rintosull_instagram, 32);
        sViewsWithIds.put(R.id.section_personal_info, 33);
        sViewsWithIds.put(R.id.section_title_personal_info, 34);
        sViewsWithIds.put(R.id.separator5, 35);
        sViewsWithIds.put(R.id.nav_privacy, 36);
        sViewsWithIds.put(R.id.txt_nav_privacy, 37);
        sViewsWithIds.put(R.id.section_logout, 38);
        sViewsWithIds.put(R.id.section_title_logout, 39);
        sViewsWithIds.put(R.id.separator6, 40);
        sViewsWithIds.put(R.id.nav_logout, 41);
        sViewsWithIds.put(R.id.txt_nav_logout, 42);
        sViewsWithIds.put(R.id.version, 43);
        sViewsWithIds.put(R.id.txt_version, 44);
    }

    public SideMenuLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the array size: slot 0 for the root plus the 44 id slots; an id the layout lacks
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private SideMenuLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Slots are passed in base-constructor
        // (alphabetical) order, not slot order: the first argument, navAppPushNotification, is
        // slot 6, and scrollView is slot 0. Moving an id in the table means updating its index
        // here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            );
        // Only the root was located through a binding tag, so it is the only tag cleared; the
        // other views were matched by id.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 only makes hasPendingBindings true until the next
                // executeBindings.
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
        // The layout declares no variables; this returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is registered, so no change callback ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole pass;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
