/*
 * Abstract binding for the lesson-challenge variant of the stamp-mount cell, exposing three
 * TextViews and two ImageViews from R.layout.view_stamp_detail_mount_cell_lesson_challenge.
 * Instances come either from an inflate overload, each ending in inflateInternal with that layout,
 * or from bind on an existing view of it. The concrete subclass supplies the mapped views through
 * the protected constructor in its parameter order.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

/**
 * One lesson-challenge cell: the text under the stamp, the date and studio of the lesson, the stamp and the present mark.
 */
public abstract class ViewStampDetailMountCellLessonChallengeBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView presentImage;

  @NonNull
  public final ImageView stampImage;

  @NonNull
  public final TextView studioName;

  /**
   * The parameter order is backText, date, presentImage, stampImage, studioName. The subclass must
   * pass its views in this order, which differs from the order their ids are mapped in, so a wrong
   * index mixes up the fields.
   */
  protected ViewStampDetailMountCellLessonChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, TextView date, ImageView presentImage, ImageView stampImage, TextView studioName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.date = date;
    this.presentImage = presentImage;
    this.stampImage = stampImage;
    this.studioName = studioName;
  }

  @NonNull
  public static ViewStampDetailMountCellLessonChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampDetailMountCellLessonChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When root is null, no parent
    // supplies layout parameters.
    return ViewDataBinding.<ViewStampDetailMountCellLessonChallengeBinding>inflateInternal(inflater, R.layout.view_stamp_detail_mount_cell_lesson_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStampDetailMountCellLessonChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampDetailMountCellLessonChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is detached and the caller must add
    // it.
    return ViewDataBinding.<ViewStampDetailMountCellLessonChallengeBinding>inflateInternal(inflater, R.layout.view_stamp_detail_mount_cell_lesson_challenge, null, false, component);
  }

  public static ViewStampDetailMountCellLessonChallengeBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStampDetailMountCellLessonChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built. The cast holds only for a view inflated
    // from the lesson-challenge cell layout.
    return (ViewStampDetailMountCellLessonChallengeBinding)bind(component, view, R.layout.view_stamp_detail_mount_cell_lesson_challenge);
  }
}
