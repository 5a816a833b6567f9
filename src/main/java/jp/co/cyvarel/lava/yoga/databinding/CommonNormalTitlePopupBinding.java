/*
 * Wraps the common_normal_title_popup layout, which has a ConstraintLayout root with message,
 * positive button, separator and title children, all required. inflate inflates without attaching,
 * adds the root to the parent if asked, and delegates to bind. bind looks up each child in turn
 * and builds the binding only when all four are found.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.cyvarel.lava.yoga.R;

public final class CommonNormalTitlePopupBinding implements ViewBinding {


    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView positiveButton;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView title;

    /**
     * Arguments arrive in lookup order: message, positive button, separator, title.
     */
    private CommonNormalTitlePopupBinding(ConstraintLayout rootView, TextView textView, TextView textView2, View view, TextView textView3) {
        this.rootView = rootView;
        this.message = textView;
        this.positiveButton = textView2;
        this.separator = view;
        this.title = textView3;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonNormalTitlePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonNormalTitlePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added afterwards, so a non-null parent is required
        // in that case.
        View root = inflater.inflate(R.layout.common_normal_title_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonNormalTitlePopupBinding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress. When a nested check fails, the
        // exception below names the first child that is missing.
        int id = R.id.message;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.positive_button;
            TextView textView2 = ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.separator;
                View separator = ViewBindings.findChildViewById(view, id);
                if (separator != null) {
                    id = R.id.title;
                    TextView textView3 = ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        // The root must be a ConstraintLayout for the cast to succeed.
                        return new CommonNormalTitlePopupBinding((ConstraintLayout)view, textView, textView2, separator, textView3);
                    }
                }
            }
        }
        // This point is reached only when a lookup returned null. For example, if the separator is
        // absent, the message reports the separator resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
