/*
 * Gives typed access to the stamp layout's views through plain view binding, with no variables and
 * no observers. inflate creates the layout and hands it to bind. bind looks up each required child
 * by id and builds the object, or throws an exception that names the first id it cannot find. The
 * root itself must be a ConstraintLayout; it is exposed both by getRoot and as stampField.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.cyvarel.lava.yoga.R;

public final class FragmentStampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View a1;

  @NonNull
  public final View a2;

  @NonNull
  public final View a3;

  @NonNull
  public final View a4;

  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final ConstraintLayout stampField;

  private FragmentStampBinding(@NonNull ConstraintLayout rootView, @NonNull View a1,
      @NonNull View a2, @NonNull View a3, @NonNull View a4, @NonNull ConstraintLayout base,
      @NonNull ConstraintLayout stampField) {
    this.rootView = rootView;
    this.a1 = a1;
    this.a2 = a2;
    this.a3 = a3;
    this.a4 = a4;
    this.base = base;
    this.stampField = stampField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. The view is
    // added by hand below, so the inflated view, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_stamp, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a child is missing, the break leaves id on
    // that child, and the error message names it. Lookups run in the order a1, a2, a3, a4, base.
    missingId: {
      id = R.id.a1;
      View a1 = ViewBindings.findChildViewById(rootView, id);
      if (a1 == null) {
        break missingId;
      }

      id = R.id.a2;
      View a2 = ViewBindings.findChildViewById(rootView, id);
      if (a2 == null) {
        break missingId;
      }

      id = R.id.a3;
      View a3 = ViewBindings.findChildViewById(rootView, id);
      if (a3 == null) {
        break missingId;
      }

      id = R.id.a4;
      View a4 = ViewBindings.findChildViewById(rootView, id);
      if (a4 == null) {
        break missingId;
      }

      id = R.id.base;
      ConstraintLayout base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      // The root doubles as stampField; a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout stampField = (ConstraintLayout) rootView;

      return new FragmentStampBinding((ConstraintLayout) rootView, a1, a2, a3, a4, base,
          stampField);
    }
    // Turns the missing id into its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
