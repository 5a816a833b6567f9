/*
 * Gives typed access to R.layout.fragment_news_detail: the four TextViews and the current
 * NewsDetailViewModel. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent(). FragmentNewsDetailBindingImpl supplies setViewModel and
 * the rebinding that fills these views.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsDetailViewModel;

/**
 * Binding for R.layout.fragment_news_detail: the important badge, date, title and body of one news item.
 */
public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
  /**
   * Binding slot 4; its text comes from the news item's content.
   */
  @NonNull
  public final TextView body;

  /**
   * Binding slot 2; its text comes from the item's date.
   */
  @NonNull
  public final TextView date;

  /**
   * Binding slot 1; the item's isImportant flag sets its visibility.
   */
  @NonNull
  public final TextView importantBadge;

  /**
   * Binding slot 3; its text comes from the item's title.
   */
  @NonNull
  public final TextView title;

  /**
   * Only setViewModel in the subclass writes this field; it is null until then.
   */
  @Bindable
  protected NewsDetailViewModel mViewModel;

  /**
   * The subclass passes 2 for _localFieldCount: one slot for the news field and one for the view
   * model.
   */
  protected FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, TextView date, TextView importantBadge, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.date = date;
    this.importantBadge = importantBadge;
    this.title = title;
  }

  /**
   * Implementations must store and observe the model, then schedule a rebind.
   */
  public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);

  @Nullable
  public NewsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal to this abstract type.
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so the view is never attached here.
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_news_detail.
   */
  public static FragmentNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result.
    return (FragmentNewsDetailBinding)bind(component, view, R.layout.fragment_news_detail);
  }
}
