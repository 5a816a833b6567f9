/*
 * Wraps a news list row whose root is a ConstraintLayout holding an icon child and a title child.
 * bind looks up each required child by id. At the first one that is missing, it throws a
 * NullPointerException naming that id's resource. inflate produces the view and passes it to bind.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class LayoutNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconNew;

  @NonNull
  public final ConstraintLayout newsDetail;

  @NonNull
  public final TextView title;

  private LayoutNewsListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconNew,
      @NonNull ConstraintLayout newsDetail, @NonNull TextView title) {
    this.rootView = rootView;
    this.iconNew = iconNew;
    this.newsDetail = newsDetail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the root is the row itself.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsListBinding bind(@NonNull View rootView) {
    // id holds the child that was not found when the block is left early
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // A successful run returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.icon_new;
      ImageView iconNew = ViewBindings.findChildViewById(rootView, id);
      if (iconNew == null) {
        break missingId;
      }

      // newsDetail is the root itself, so it needs no lookup and can never be missing.
      ConstraintLayout newsDetail = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutNewsListBinding((ConstraintLayout) rootView, iconNew, newsDetail, title);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
