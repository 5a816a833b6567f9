/*
 * Declares typed handles to the views of the home screen layout, plus a HomeViewModel slot, so a
 * fragment can reach them without looking them up. An instance comes from one of the static
 * inflate methods, which build a new view tree from R.layout.fragment_home, or from bind, which
 * wraps a tree already inflated from that layout. The concrete subclass locates the views and
 * passes them to the constructor, which stores each in a final field. setViewModel is abstract, so
 * the subclass decides how a model is applied, while getViewModel reads back the shared mViewModel
 * field.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.helper.component.CustomViewPager;
import jp.co.cyvarel.lava.yoga.presentation.home.viewModel.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutIcon;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button buttonMyLesson;

  @NonNull
  public final LinearLayout buttonMyLessonBx;

  @NonNull
  public final ImageView calBackBtn;

  @NonNull
  public final ImageView calNextBtn;

  @NonNull
  public final ViewPager campaignViewPager;

  @NonNull
  public final View dammyView;

  @NonNull
  public final ImageView icAboutIcon;

  @NonNull
  public final ImageView lessonBtnCal;

  @NonNull
  public final ImageView lessonBtnList;

  @NonNull
  public final ConstraintLayout lessonCalBx;

  @NonNull
  public final CustomViewPager lessonCalendarViewpager;

  @NonNull
  public final LinearLayout lessonListBx;

  @NonNull
  public final LinearLayout lessonListBx2;

  @NonNull
  public final RecyclerView lessonRecyclerView;

  @NonNull
  public final RecyclerView lessonRecyclerView2;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout listBox;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final LinearLayout newsList;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final TextView noLessonMessage;

  @NonNull
  public final LinearLayout rintosullNewsList;

  @NonNull
  public final TextView rintosullNewsTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final View sepList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Holds a binding object of type IconToolTipsBinding rather than a view, so its contents are
   * reached through that object's own fields.
   */
  @NonNull
  public final IconToolTipsBinding tooltipsBx;

  @NonNull
  public final LinearLayout viewMore;

  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutIcon, ImageView backBtn, Button buttonMyLesson, LinearLayout buttonMyLessonBx,
      ImageView calBackBtn, ImageView calNextBtn, ViewPager campaignViewPager, View dammyView,
      ImageView icAboutIcon, ImageView lessonBtnCal, ImageView lessonBtnList,
      ConstraintLayout lessonCalBx, CustomViewPager lessonCalendarViewpager,
      LinearLayout lessonListBx, LinearLayout lessonListBx2, RecyclerView lessonRecyclerView,
      RecyclerView lessonRecyclerView2, View line1, ConstraintLayout listBox,
      ConstraintLayout mainContent, LinearLayout newsList, TextView newsTitle, ImageView nextBtn,
      TextView noLessonMessage, LinearLayout rintosullNewsList, TextView rintosullNewsTitle,
      NestedScrollView scrollView, TextView searchTitle, View sepList, SwipeRefreshLayout swipeLayout,
      IconToolTipsBinding tooltipsBx, LinearLayout viewMore) {
    // The base class receives the binding component, the root view and the number of observed
    // slots the subclass will track. The views that follow have already been found by the caller,
    // so each one is only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutIcon = aboutIcon;
    this.backBtn = backBtn;
    this.buttonMyLesson = buttonMyLesson;
    this.buttonMyLessonBx = buttonMyLessonBx;
    this.calBackBtn = calBackBtn;
    this.calNextBtn = calNextBtn;
    this.campaignViewPager = campaignViewPager;
    this.dammyView = dammyView;
    this.icAboutIcon = icAboutIcon;
    this.lessonBtnCal = lessonBtnCal;
    this.lessonBtnList = lessonBtnList;
    this.lessonCalBx = lessonCalBx;
    this.lessonCalendarViewpager = lessonCalendarViewpager;
    this.lessonListBx = lessonListBx;
    this.lessonListBx2 = lessonListBx2;
    this.lessonRecyclerView = lessonRecyclerView;
    this.lessonRecyclerView2 = lessonRecyclerView2;
    this.line1 = line1;
    this.listBox = listBox;
    this.mainContent = mainContent;
    this.newsList = newsList;
    this.newsTitle = newsTitle;
    this.nextBtn = nextBtn;
    this.noLessonMessage = noLessonMessage;
    this.rintosullNewsList = rintosullNewsList;
    this.rintosullNewsTitle = rintosullNewsTitle;
    this.scrollView = scrollView;
    this.searchTitle = searchTitle;
    this.sepList = sepList;
    this.swipeLayout = swipeLayout;
    this.tooltipsBx = tooltipsBx;
    this.viewMore = viewMore;
  }

  /**
   * Abstract, so each concrete subclass decides how a new model is stored and applied to the
   * views; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. When attachToRoot is true the new
    // tree is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home through the base class, which returns the binding created
    // for that layout; component is handed on to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent: the tree is created detached and takes no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one; the view must come
    // from R.layout.fragment_home, because that layout id is what the base bind call uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general binding, so the result is cast to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
