/*
 * Wraps the custom_toast layout, which has a ConstraintLayout root with a required image view and
 * message text. The inflate methods inflate without attaching, add the root to the parent if
 * asked, and delegate to bind. bind looks up both children in turn and builds the binding only
 * when both are present.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.cyvarel.lava.yoga.R;

public final class CustomToastBinding implements ViewBinding {


    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView message;

    /**
     * This field holds the same view object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout relativeLayout;

    private CustomToastBinding(ConstraintLayout rootView, ImageView imageView, TextView message, ConstraintLayout relativeLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.message = message;
        this.relativeLayout = relativeLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. With attachToParent true, parent must be
        // non-null for the addView call.
        View root = inflater.inflate(R.layout.custom_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastBinding bind(@NonNull View rootView) {
        // id follows the current lookup, so the exception below names the first missing child:
        // imageView if the image view is absent, otherwise message.
        int id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message != null) {
                // The root must be a ConstraintLayout, since it is cast for both rootView and
                // relativeLayout.
                return new CustomToastBinding((ConstraintLayout) rootView, imageView, message, (ConstraintLayout) rootView);
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
