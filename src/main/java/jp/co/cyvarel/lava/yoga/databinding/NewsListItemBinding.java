/*
 * Base binding for the news_list_item layout. It exposes the row's views as public final fields
 * and holds the bindable mViewModel, while a subclass supplies setViewModel and the observation
 * logic. The static inflate and bind methods create a binding or attach one to existing views. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsListItemViewModel;

public abstract class NewsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowsOff;

  @NonNull
  public final ImageView arrowsOn;

  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dummyText;

  @NonNull
  public final TextView importantBadge;

  @NonNull
  public final ImageView read;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel is called; getViewModel returns it as-is.
   */
  @Bindable
  protected NewsListItemViewModel mViewModel;

  /**
   * Each view argument is stored unchanged, so a subclass must pass its views in exactly this
   * parameter order.
   */
  protected NewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowsOff, ImageView arrowsOn, ConstraintLayout baseLayout, TextView date,
      TextView dummyText, TextView importantBadge, ImageView read, Space space, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowsOff = arrowsOff;
    this.arrowsOn = arrowsOn;
    this.baseLayout = baseLayout;
    this.date = date;
    this.dummyText = dummyText;
    this.importantBadge = importantBadge;
    this.read = read;
    this.space = space;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable NewsListItemViewModel viewModel);

  @Nullable
  public NewsListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.news_list_item. When attachToRoot is true the new views are added to root,
    // which must then be non-null.
    return ViewDataBinding.<NewsListItemBinding>inflateInternal(inflater, R.layout.news_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated row is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<NewsListItemBinding>inflateInternal(inflater, R.layout.news_list_item, null, false, component);
  }

  public static NewsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a news_list_item layout for the cast to hold.
    return (NewsListItemBinding)bind(component, view, R.layout.news_list_item);
  }
}
