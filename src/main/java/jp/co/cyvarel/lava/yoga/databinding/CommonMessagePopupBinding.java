/*
 * Wraps the common_message_popup layout, which has a ConstraintLayout root and one required
 * message TextView. The inflate methods inflate without attaching, optionally add the root to the
 * parent, and finish in bind. bind looks up the child and builds the binding.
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

public final class CommonMessagePopupBinding implements ViewBinding {


    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView message;

    private CommonMessagePopupBinding(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.message = textView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonMessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonMessagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. When attachToParent is true the view is
        // added afterwards, so a non-null parent is required in that case.
        View root = inflater.inflate(R.layout.common_message_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonMessagePopupBinding bind(@NonNull View view) {
        int id = R.id.message;
        // If no child with the message id exists, the error names the missing id by its resource
        // name.
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        } else {
            // The root must be a ConstraintLayout for this cast to succeed.
            return new CommonMessagePopupBinding((ConstraintLayout)view, textView);
        }
    }
}
