/*
 * Holds typed references to the views of the stamp-detail mount-list layout and a nullable
 * StampDetailViewModel, and gives static factories that create or attach a binding for that
 * layout. The inflate overloads inflate R.layout.view_stamp_detail_mount_list, and the bind
 * overloads wrap a view that already exists. Both paths pass through ViewDataBinding, which builds
 * the concrete subclass and hands the found views to the protected constructor. The subclass must
 * implement setViewModel. getViewModel only reads the field that setViewModel writes.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.stamp.detail.StampDetailViewModel;

/**
 * Abstract so that a concrete subclass can map the inflated views and decide how model changes
 * turn into rebinds; callers work only through this type.
 */
public abstract class ViewStampDetailMountListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bingoLayout;

  @NonNull
  public final RecyclerView bingoRecyclerView;

  @NonNull
  public final ConstraintLayout mountBottomArea;

  @NonNull
  public final ConstraintLayout mountTopArea;

  @NonNull
  public final ConstraintLayout noBingoLayout;

  @NonNull
  public final RecyclerView noBingoRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected StampDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and each view
   * argument is stored unchanged in the matching final field.
   */
  protected ViewStampDetailMountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bingoLayout, RecyclerView bingoRecyclerView, ConstraintLayout mountBottomArea,
      ConstraintLayout mountTopArea, ConstraintLayout noBingoLayout, RecyclerView noBingoRecyclerView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bingoLayout = bingoLayout;
    this.bingoRecyclerView = bingoRecyclerView;
    this.mountBottomArea = mountBottomArea;
    this.mountTopArea = mountTopArea;
    this.noBingoLayout = noBingoLayout;
    this.noBingoRecyclerView = noBingoRecyclerView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable StampDetailViewModel viewModel);

  @Nullable
  public StampDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewStampDetailMountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so calling this is the same as calling the
    // deprecated overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampDetailMountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attached only when attachToRoot is true) and
    // returns the binding the library builds for it.
    return ViewDataBinding.<ViewStampDetailMountListBinding>inflateInternal(inflater, R.layout.view_stamp_detail_mount_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStampDetailMountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStampDetailMountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree, which the caller must add
    // to a parent itself.
    return ViewDataBinding.<ViewStampDetailMountListBinding>inflateInternal(inflater, R.layout.view_stamp_detail_mount_list, null, false, component);
  }

  public static ViewStampDetailMountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStampDetailMountListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_stamp_detail_mount_list.
    return (ViewStampDetailMountListBinding)bind(component, view, R.layout.view_stamp_detail_mount_list);
  }
}
