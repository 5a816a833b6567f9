/*
 * Wraps a layout whose root is itself the only TextView, exposing it both as the root and as
 * text1. inflate creates the view and then hands it to bind, which wraps an existing view.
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
public final class ItemInstructerLessonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemInstructerLessonBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructerLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructerLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the binding's root is
    // the TextView and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_instructer_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructerLessonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so bind throws ClassCastException when the view is not a
    // TextView.
    TextView text1 = (TextView) rootView;

    return new ItemInstructerLessonBinding((TextView) rootView, text1);
  }
}
