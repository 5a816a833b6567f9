/*
 * Wraps the views of the confirmation popup layout in typed fields. Both inflate overloads inflate
 * the layout without attaching it, add it to the parent themselves when asked, and pass the root
 * to bind. bind looks up six child views by id in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.cyvarel.lava.yoga.R;

/**
 * View binding for common_confirmation_title_popup: a close button, a title, a message, a
 * separator and the box holding the yes button, under a ConstraintLayout root.
 */
public final class CommonConfirmationTitlePopupBinding implements ViewBinding {


    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView closeModal;

    @NonNull
    public final TextView message;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleBx;

    @NonNull
    public final TextView yesBtn;

    /**
     * Takes the views in the order close, message, separator, title, box, yes button. The call in
     * bind must keep that order, since four of the six share the TextView type.
     */
    private CommonConfirmationTitlePopupBinding(ConstraintLayout rootView, TextView textView, TextView textView2, View view, TextView textView3, LinearLayout linearLayout, TextView textView4) {
        this.rootView = rootView;
        this.closeModal = textView;
        this.message = textView2;
        this.separator = view;
        this.title = textView3;
        this.titleBx = linearLayout;
        this.yesBtn = textView4;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonConfirmationTitlePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonConfirmationTitlePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root rather than the parent, which is
        // what bind needs; attaching is then done by hand.
        View root = inflater.inflate(R.layout.common_confirmation_title_popup, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonConfirmationTitlePopupBinding bind(@NonNull View view) {
        // On failure id names the first view that is missing.
        int id = R.id.close_modal;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.message;
            TextView textView2 = ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.separator;
                View separator = ViewBindings.findChildViewById(view, id);
                if (separator != null) {
                    id = R.id.title;
                    TextView textView3 = ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = R.id.titleBx;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = R.id.yes_btn;
                            TextView textView4 = ViewBindings.findChildViewById(view, id);
                            if (textView4 != null) {
                                // The root view is cast to ConstraintLayout, so binding a view of
                                // another type fails with a ClassCastException.
                                return new CommonConfirmationTitlePopupBinding((ConstraintLayout)view, textView, textView2, separator, textView3, linearLayout, textView4);
                            }
                        }
                    }
                }
            }
        }
        // For example, if close_modal, message and separator are found but title is not, id still
        // holds R.id.title here and that name goes into the exception message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
