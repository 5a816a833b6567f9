/*
 * Wraps a layout whose root is a single TextView, exposing it both as the root and as message.
 * inflate builds the view and bind wraps it.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.cyvarel.lava.yoga.R;

/**
 * A view binding implementation for views containing a single TextView as the root.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LayoutWomanPrecautionMsgListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView message;

  private LayoutWomanPrecautionMsgListBinding(@NonNull TextView rootView,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWomanPrecautionMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWomanPrecautionMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so the binding's root is the TextView.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_woman_precaution_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWomanPrecautionMsgListBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView instead of a failure at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the message view, so bind throws ClassCastException if it is not a
    // TextView.
    TextView message = (TextView) rootView;

    return new LayoutWomanPrecautionMsgListBinding((TextView) rootView, message);
  }
}
