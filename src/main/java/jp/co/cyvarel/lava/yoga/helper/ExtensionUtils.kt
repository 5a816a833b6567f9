/*
 * Provides Android data-binding adapters and view helpers for the app's layouts. Most entries are
 * static @BindingAdapter functions. They push observable lists into RecyclerView, ViewPager,
 * Spinner or LinearLayout views, build styled text, or set visibility and enabled state. Link,
 * banner and news clicks branch on TransitionType: WEBVIEW stores the URL in the activity-scoped
 * SharedViewModel and opens the web view screen, while WEBTO hands the URL to an ACTION_VIEW
 * intent. Several helpers cast the view's context to MainActivity or FragmentActivity, so those
 * views must live in such an activity. Three pager binders share one looping scheme in which pages
 * 0 and getRealCount()+1 are swapped for a real page once scrolling settles, and two of them also
 * advance pages on a timer.
 */
package jp.co.cyvarel.lava.yoga.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.databinding.LayoutNewsListBinding
import jp.co.cyvarel.lava.yoga.databinding.LayoutWomanPrecautionMsgListBinding
import jp.co.cyvarel.lava.yoga.databinding.ViewLostPointListBinding
import jp.co.cyvarel.lava.yoga.helper.component.CustomArrayAdapter
import jp.co.cyvarel.lava.yoga.presentation.common.view.adapter.CalendarRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.presentation.common.view.activity.WebViewActivity
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.home.view.adapter.CalendarViewPagerAdapter
import jp.co.cyvarel.lava.yoga.presentation.home.view.adapter.CampaignViewPagerAdapter
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter.CalendarSearchLessonViewPagerAdapter
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter.LessonRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter.MyLessonRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter.SearchListConditionRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter.SearchResultListRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.presentation.membership.BannerViewPagerAdapter
import jp.co.cyvarel.lava.yoga.presentation.news.view.adapter.NewsRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.presentation.point.PointCampaignViewPagerAdapter
import jp.co.cyvarel.lava.yoga.presentation.stamp.detail.StampDetailBaseAdapter
import jp.co.cyvarel.lava.yoga.presentation.stamp.list.StampListAdapter
import jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem
import jp.co.cyvarel.lava.yoga.usecase.entity.CalenderViewList
import jp.co.cyvarel.lava.yoga.usecase.entity.Campaign
import jp.co.cyvarel.lava.yoga.usecase.entity.CampaignPage
import jp.co.cyvarel.lava.yoga.usecase.entity.ImageLink
import jp.co.cyvarel.lava.yoga.usecase.entity.ImageUrlList
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.LessonCategory
import jp.co.cyvarel.lava.yoga.usecase.entity.LessonStudio
import jp.co.cyvarel.lava.yoga.usecase.entity.Link
import jp.co.cyvarel.lava.yoga.usecase.entity.LostPoint
import jp.co.cyvarel.lava.yoga.usecase.entity.News
import jp.co.cyvarel.lava.yoga.usecase.entity.StampDetail
import jp.co.cyvarel.lava.yoga.usecase.entity.StampList

import org.greenrobot.eventbus.EventBus

import androidx.navigation.Navigation

/**
 * 共通でAndroidDepend含むUtil(ExtentionUtils)
 */

class ExtensionUtils {

    companion object {

        /**
         * Point遷移共通処理
         */

        enum class TransitionType {
            NOTHING,     // 何もしない
            NATIVE,      // アプリ内の遷移
            WEBVIEW,     // アプリ内のwebviewに遷移
            WEBTO        // 外部ブラウザに遷移
        }

        /**
         * Rebuilds the layout with one inflated row per lost point, each showing lostDate in the
         * expire-point format string. A null list leaves the layout untouched. An empty list
         * clears the rows but leaves visibility as it was, so the layout's initial visibility
         * decides whether an empty block shows.
         */
        @JvmStatic
        @BindingAdapter("lostPointListArray")
        fun LinearLayout.lostPointListArray(list: ObservableArrayList<LostPoint>?) {
            list?.let { array ->
                val inflater = LayoutInflater.from(context)
                // Only ever sets VISIBLE; nothing in this adapter hides the layout again.
                if (array.size > 0) visibility = View.VISIBLE
                // Clearing before inflating keeps repeated binds from stacking duplicate rows.
                removeAllViews()
                for (point in list) {
                    // attachToRoot is false so the row gets this LinearLayout's layout params but
                    // is attached only by the explicit addView below.
                    val binding: ViewLostPointListBinding =
                        DataBindingUtil.inflate(
                            inflater,
                            R.layout.view_lost_point_list,
                            this,
                            false
                        )
                    // String.format substitutes lostDate into the placeholder of the resource
                    // string.
                    binding.lostPoint.text =
                        String.format(context.getString(R.string.L05_001_expire_point), point.lostDate)
                    addView(binding.root)
                }
            }
        }

        /**
         * Binding entry point for a Link on any view; it passes depth 0, which the tab manager
         * receives only on the WEBVIEW path.
         */
        @JvmStatic
        @BindingAdapter("viewClickWebTo")
        fun viewClickWebTo(view: View, link: Link?) {
            viewClickTransition(view.context,view, link)
        }

        /**
         * Installs a click listener that acts on link.transitionType; a null link installs nothing
         * and keeps any earlier listener. The context is cast to MainActivity when the listener is
         * installed, not on click, so binding a non-null link in another activity throws
         * ClassCastException at once. depth is written to otherTabContainerDepth before the web
         * view fragment is opened; answerButton passes 2.
         */
        fun viewClickTransition(context:Context, view: View, link: Link?, depth:Int=0) {
            link?.let {
                val activity = context as MainActivity
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        v.let {
                            // Disabling the clicked view for 500 ms swallows rapid double taps;
                            // the re-enable runs as a delayed post on the main looper.
                            it.isEnabled = false
                            Handler(Looper.getMainLooper()).postDelayed({it.isEnabled = true}, 500)
                        }
                        when(link.transitionType) {
                            TransitionType.WEBVIEW -> {
                                // Web view state is prepared first; the URL then goes into
                                // SharedViewModel, which ViewModelProvider scopes to the activity,
                                // so any fragment asking the same activity gets this instance.
                                initWebViewParam(view.context)
                                val sharedModel =
                                    ViewModelProvider((view.context as FragmentActivity)).get(SharedViewModel::class.java)
                                sharedModel.transitionUrl = link.transitionUrl
                                // Set before moveToOtherFragment so the depth is already in place
                                // when the move runs.
                                activity.tabFragmentManager.otherTabContainerDepth = depth
                                activity.tabFragmentManager.moveToOtherFragment(R.id.web_view_fragment)

                            }
                            TransitionType.WEBTO -> {
                                // WEBTO leaves the app; if no installed activity handles the URI,
                                // startActivity throws ActivityNotFoundException.
                                val uri = Uri.parse(link.transitionUrl)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                view.context.startActivity(intent)
                            }
                            else -> {}
                        }
                    }
                })
            }
        }

        /**
         * Installs a new PointCampaignViewPagerAdapter and a looping page listener; a null or
         * empty list leaves the pager as it was. Every call adds one more listener without
         * removing older ones, and the adapter identity check in onPageSelected keeps those older
         * listeners idle.
         */
        @JvmStatic
        @BindingAdapter("pointCampaignListItems")
        fun setPointCampaignListItems(pager: ViewPager, list: ObservableArrayList<CampaignPage>?) {
            if (list != null && list.size > 0) {
                val adapter = PointCampaignViewPagerAdapter()
                adapter.setCustomData(list)
                pager.adapter = adapter
                pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    // -1 means no jump is pending; onPageSelected sets it only when an end page is
                    // selected.
                    private var realPosition = -1
                    override fun onPageScrollStateChanged(state: Int) {
                        // The jump waits for the scroll to go idle plus 100 ms, so the swipe
                        // animation finishes before the pager switches pages.
                        if (state == ViewPager.SCROLL_STATE_IDLE && realPosition >= 0) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                // smoothScroll false makes the swap instant, so no backward
                                // animation is shown.
                                pager.setCurrentItem(realPosition, false)
                                realPosition = -1
                            }, 100)
                        }
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // A listener left from an earlier bind sees a different adapter and
                        // ignores the event, so its realPosition stays -1.
                        if (pager.adapter !== adapter) return
                        // Example with getRealCount() 3: selecting page 0 schedules a jump to page
                        // 3, selecting page 4 schedules a jump to page 1, and pages 1 to 3
                        // schedule nothing.
                        if (position == 0) {
                            realPosition = adapter.getRealCount()
                        } else if (position == (adapter.getRealCount() + 1)) {
                            realPosition = 1
                        }

                    }
                })
                // Starts on page 1, the first page the listener does not redirect.
                pager.setCurrentItem(1, false)
            }
        }

        /**
         * Builds the rank-up message in reading order from three parts: label1 in the view's own
         * style, yen followed by label2 in red, and label3 in black. Each part is appended to the
         * text already shown, so the order of the appends is the display order.
         */
        @JvmStatic
        @BindingAdapter("pointRankUpText")
        fun pointRankUpText(view: TextView, yen: Int) {
            val text = SpannableString(view.context.getString(R.string.L05_001_rank_up_label1))
            // Assigning the first part replaces whatever the view showed, so repeated binds do not
            // accumulate text.
            view.text = text
            val span = SpannableString(yen.toString() + view.context.getString(R.string.L05_001_rank_up_label2))
            span.setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.colorRed)),0,span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.append(span)
            val span2 = SpannableString(view.context.getString(R.string.L05_001_rank_up_label3))
            span2.setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.colorBlack)),0,span2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.append(span2)
        }

        /**
         * Bolds only the two numeric parts; the labels between them keep the view's style. The
         * numbers come from Double.toString, so plusRate 1.0 shows as "+1.0" and rate 0.5 as
         * "0.5", each followed by the percent unit.
         */
        @JvmStatic
        @BindingAdapter("pointOnlineplusRate", "pointOnlinerate")
        fun pointRateOnlineText(view: TextView, plusRate: Double, rate: Double) {
            val text = SpannableString(view.context.getString(R.string.L05_001_point_rate_online_label1))
            view.text = text
            val span = SpannableString("+" + plusRate + view.context.getString(R.string.L05_001_percent_unit))
            span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.append(span)
            val span2 = SpannableString(view.context.getString(R.string.L05_001_point_rate_online_label2))
            view.append(span2)
            val span3 = SpannableString(rate.toString() + view.context.getString(R.string.L05_001_percent_unit))
            span3.setSpan(StyleSpan(Typeface.BOLD), 0, span3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.append(span3)
            val span4 = SpannableString(view.context.getString(R.string.L05_001_point_rate_online_label3))
            view.append(span4)
        }

        /**
         * Shows text plain and appends boldText in bold at 1.3 times the view's text size; both
         * parameters are non-null String, so the binding must supply both values.
         */
        @JvmStatic
        @BindingAdapter("pointText", "pointBoldText")
        fun pointRateStoreText(view: TextView, text: String, boldText: String) {
            val span = SpannableString(text)
            view.text = span
            val span2 = SpannableString(boldText)
            span2.setSpan(RelativeSizeSpan(1.3f), 0, span2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span2.setSpan(StyleSpan(Typeface.BOLD), 0, span2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.append(span2)
        }

        /**
         * Maps answerKbn to label and enabled state. 1 enables the button and wires the link at
         * depth 2; 2, 3 and 4 disable it with their own labels. Any other value changes nothing. A
         * listener set by an earlier bind with 1 stays attached but cannot fire while the button
         * is disabled.
         */
        @JvmStatic
        @BindingAdapter("answerButton", "answerLink")
        fun answerButton(view: Button, answerKbn: Int, link: Link) {
            when (answerKbn) {
                1 -> {
                    view.text = view.context.getString(R.string.L03_024_questionnaire)
                    view.isEnabled = true
                    viewClickTransition(view.context,view, link, 2)
                }
                2 -> {
                    view.text = view.context.getString(R.string.L03_024_questionnaire_end)
                    view.isEnabled = false
                }
                3 -> {
                    view.text = view.context.getString(R.string.L03_024_questionnaire_expire)
                    view.isEnabled = false
                }
                4 -> {
                    view.text = view.context.getString(R.string.L03_024_questionnaire_prepare)
                    view.isEnabled = false
                }
            }
        }

        /**
         * Maps status codes 1, 2, 3 and 26 to a label and text color, with only 3 shown in red;
         * any other code leaves the previous text and color unchanged.
         */
        @JvmStatic
        @BindingAdapter("cancelStatus")
        fun cancelStatus(view: TextView, cancelStatus: Int) {
            when (cancelStatus) {
                1 -> {
                    view.text = view.context.getString(R.string.L03_025_cancel_status_normal)
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.colorBlack))
                }
                2 -> {
                    view.text = view.context.getString(R.string.L03_025_cancel_status_on_the_day)
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.colorBlack))
                }
                3 -> {
                    view.text = view.context.getString(R.string.L03_025_cancel_status_without_permission)
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.colorRed))

                }
                26 -> {
                    view.text = view.context.getString(R.string.L03_025_cancel_status_stop)
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.colorBlack))
                }
            }
        }

        /**
         * Loads url into the view with Picasso and runs callback once the load ends, on success or
         * error alike, so callers can continue either way. A null url does nothing: the view keeps
         * its previous image and the callback is never called.
         */
        fun setImage(imageView: ImageView, url: String?, callback:(()->Unit)? = null) {
            if (url != null) {
                val width = UtilTrans.getDisplaySize(imageView.context).x
                Picasso.with(imageView.context).load(url).into(imageView,object : Callback{
                    override fun onSuccess() {
                        callback?.let {
                            it()
                        }
                    }

                    override fun onError() {
                        callback?.let {
                            it()
                        }
                    }
                })
                // Turns off Picasso's debug indicators after the load request has been queued.
                Picasso.with(imageView.context).setIndicatorsEnabled(false)
            }
        }

        /**
         * Reports whether the user currently allows notifications for this app, as
         * NotificationManagerCompat sees it.
         */
        fun checkNotificationSetting(context:Context):Boolean {
            val manager = NotificationManagerCompat.from(context)
            return manager.areNotificationsEnabled()
        }

        /**
         * Loads item.imageUrl and, when transitionUrl is non-empty, adds a click listener that
         * follows transitionType. For WEBVIEW, isFragment true navigates this view's NavController
         * to the web view fragment with the URL in SharedViewModel. isFragment false starts
         * WebViewActivity with the URL in the "URL" extra. An empty transitionUrl adds no listener
         * and keeps any earlier one. SetLinkImageUrl calls this with the default false.
         */
        fun setImageLinkUrl(imageView: ImageView, item: ImageLink, isFragment:Boolean=false) {
            setImage(imageView,item.imageUrl)

            if (item.transitionUrl.isNotEmpty()) {
                imageView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        v.let {
                            it.isEnabled = false
                            Handler(Looper.getMainLooper()).postDelayed({it.isEnabled = true}, 500)
                        }
                        when(item.transitionType) {
                            TransitionType.WEBVIEW -> {
                                // Navigation.findNavController throws IllegalStateException when
                                // the image view is not inside a navigation host, so true must
                                // only be passed from such screens.
                                if (isFragment) {
                                    initWebViewParam(imageView.context)
                                        val sharedModel =
                                            ViewModelProvider((imageView.context as FragmentActivity)).get(SharedViewModel::class.java)
                                        sharedModel.transitionUrl = item.transitionUrl
                                        Navigation.findNavController(imageView)
                                            .navigate(R.id.web_view_fragment)
                                }else{
                                    val intent = Intent(imageView.context, WebViewActivity::class.java)
                                    val mainActivity = imageView.context as Activity
                                    intent.putExtra("URL", item.transitionUrl)
                                    mainActivity.startActivity(intent)
                                    // overridePendingTransition(0, 0) suppresses the enter and
                                    // exit animation of the activity switch.
                                    mainActivity.overridePendingTransition(0, 0)
                                }

                            }
                            TransitionType.WEBTO -> {
                                val uri = Uri.parse(item.transitionUrl)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                imageView.context.startActivity(intent)
                            }
                            else -> {}
                        }
                    }
                })
            }
        }

        /**
         * Base ViewHolder that keeps the generated binding for subclasses. The secondary
         * constructor inflates layoutId against parent without attaching it, as RecyclerView
         * requires, and passes the binding to the primary constructor.
         */
        abstract class BindingViewHolder<out T : ViewDataBinding>(val binding: T) :
            RecyclerView.ViewHolder(binding.root) {
            constructor(parent: ViewGroup, layoutId: Int) : this(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    layoutId,
                    parent,
                    false
                )
            )
        }

        /**
         * Vertical, non-reversed layout manager whose smooth scrolls end with the target item
         * aligned to the top of the list instead of merely scrolled into view.
         */
        internal class LinearLayoutManagerWithSmoothScroller(context: Context) :
            LinearLayoutManager(context, RecyclerView.VERTICAL,false) {

            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
                val smoothScroller: LinearSmoothScroller =
                    TopSnappedSmoothScroller(recyclerView.context)
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }

            private inner class TopSnappedSmoothScroller(context: Context) : LinearSmoothScroller(context) {
                /**
                 * SNAP_TO_START aligns the target's top edge with the list's top edge.
                 */
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START

                /**
                 * calculateSpeedPerPixel returns milliseconds per pixel, so multiplying it by 1.5
                 * makes each scroll take 1.5 times as long as the default.
                 */
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = super.calculateSpeedPerPixel(displayMetrics) * 1.5f

                /**
                 * Delegates the direction lookup to the outer manager so the scroller knows which
                 * way to move toward a target that is not yet laid out.
                 */
                override fun computeScrollVectorForPosition(targetPosition: Int): PointF? = this@LinearLayoutManagerWithSmoothScroller.computeScrollVectorForPosition(targetPosition)
            }

        }
    }

    /**
     * Places count between a fixed prefix and suffix; a null count is concatenated as the text
     * "null".
     */
    object SearchedLessonCountBindingAdapter {
        @JvmStatic
        @BindingAdapter("searchedLessonListtotalCount")
        fun setSearchedLessonListtotalCount(view: TextView, count: String?) {
            // fromHtml parses the whole string, so markup inside count is interpreted rather than
            // shown literally.
            view.text = HtmlCompat.fromHtml("検索結果：" + count + " 件",HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }

    /**
     * Wraps only count in a font tag with a fixed color, between fixed prefix and suffix, and lets
     * fromHtml turn it into colored text; a null count becomes the text "null".
     */
    object SetReserveEnableLesson {
        @JvmStatic
        @BindingAdapter("reserveEnableLessonTotalNum")
        fun setReserveEnableLesson(view: TextView, count: String?) {
            val nodeMixedFormat = "あと"+"<font color='#DF5458'>"+count+"</font>" +"件予約可能"
            view.text = HtmlCompat.fromHtml(nodeMixedFormat,HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }

    /**
     * Pushes a boolean into the checkbox; setting isChecked notifies any OnCheckedChangeListener
     * when the value actually changes.
     */
    object CheckBoxUpdate {
        @JvmStatic
        @BindingAdapter("CheckBoxUpdate")
        fun checkBoxUpdate(view: CheckBox, value : Boolean) {
            view.isChecked = value
        }
    }

    /**
     * This and the similar list binders below cast view.adapter to one concrete adapter type and
     * hand it the list. The matching adapter must be set before binding runs, or the cast throws.
     */
    object NewsListItemsAdapter {
        @JvmStatic
        @BindingAdapter("NewsListItemsAdapter")
        fun newsListItems(view: RecyclerView, list: ObservableArrayList<News>) {
            (view.adapter as NewsRecyclerViewAdapter).setCustomData(list)
        }
    }

    object LessonListItemsAdapter {
        @JvmStatic
        @BindingAdapter("LessonListItemsAdapter")
        fun lessonListItemsAdapter(view: RecyclerView, list: ObservableArrayList<Lesson>) {
            (view.adapter as LessonRecyclerViewAdapter).setCustomData(list)
        }
    }

    object MyLessonListItemsAdapter {
        @JvmStatic
        @BindingAdapter("MyLessonListItemsAdapter")
        fun lessonListItemsAdapter(view: RecyclerView, list: ObservableArrayList<Lesson>) {
            (view.adapter as MyLessonRecyclerViewAdapter).setCustomData(list)
        }
    }

    object LessonSearchedListItemsAdapter {
        @JvmStatic
        @BindingAdapter("LessonSearchedListItemsAdapter")
        fun lessonSearchedListItemsAdapter(view: RecyclerView, list: ObservableArrayList<Lesson>) {
            (view.adapter as SearchListConditionRecyclerViewAdapter).setCustomData(list)
        }
    }

    object SearchResultListItemsAdapter {
        @JvmStatic
        @BindingAdapter("SearchResultListItemsAdapter")
        fun searchResultListItemsAdapter(view: RecyclerView, list: ObservableArrayList<Lesson>) {
            (view.adapter as SearchResultListRecyclerViewAdapter).setCustomData(list)
        }
    }

    object StampListItemsAdapter {
        @JvmStatic
        @BindingAdapter("StampListItemsAdapter")
        fun stampListItems(view: RecyclerView, list: ObservableArrayList<StampList>) {
            (view.adapter as StampListAdapter).setCustomData(list)
        }
    }

    /**
     * Drives the refresh indicator from the bound value, so the value must be set back to false to
     * stop the animation.
     */
    object NewsListSwipeRefresh {
        @JvmStatic
        @BindingAdapter("NewsListSwipeRefresh")
        fun isRefreshing(view: SwipeRefreshLayout, isRefresh: Boolean) {
            view.isRefreshing = isRefresh
        }
    }

    /**
     * Delegates to setImage without a callback; a null url keeps the current image.
     */
    object SetImageUrl {
        @JvmStatic
        @BindingAdapter("setImageUrl")
        fun setImageUrl(view: ImageView, url: String?) {
            ExtensionUtils.setImage(view,url)
        }
    }

    /**
     * Hands the month list to the adapter before jumping without animation to index, so index
     * refers to the new pages rather than being limited by the old page count.
     */
    object SetCalendarListItemsAdapter {
        @JvmStatic
        @BindingAdapter("calendarListItemsAdapter","calendarMonthIndex")
        fun setCalendarListItemsAdapter(view: ViewPager, arrayList: ObservableArrayList<CalenderViewList>, index: Int) {
            (view.adapter as CalendarViewPagerAdapter).setCustomData(arrayList)
            view.setCurrentItem(index,false)
        }
    }

    /**
     * Same order as the calendar binder above, for the lesson-search calendar adapter.
     */
    object SetCalendarListSearchLessonItemsAdapter {
        @JvmStatic
        @BindingAdapter("calendarListSearchLessonItemsAdapter","calendarSearchLessonMonthIndex")
        fun setCalendarListSearchLessonItemsAdapter(view: ViewPager, arrayList: ObservableArrayList<CalenderViewList>, index: Int) {
            (view.adapter as CalendarSearchLessonViewPagerAdapter).setCustomData(arrayList)
            view.setCurrentItem(index,false)
        }
    }

    object IsClickable {
        @JvmStatic
        @BindingAdapter("isButtonClickable")
        fun setIsClickable(view: View, isEnabled: Boolean) {
            view.isEnabled = isEnabled
        }
    }

    /**
     * false uses GONE, so the hidden view also gives up its layout space.
     */
    object IsVisible {
        @JvmStatic
        @BindingAdapter("isVisible")
        fun setIsVisible(view: View, isVisible: Boolean) {
            view.visibility = when(isVisible) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    /**
     * true always shows the view; false hides it with GONE when type is 0 and with INVISIBLE for
     * any other type, which keeps its layout space. Example: isVisible false with type 1 gives
     * INVISIBLE.
     */
    object IsVisibleType {
        @JvmStatic
        @BindingAdapter("isVisible","visibleType")
        fun setIsVisible(view: View, isVisible: Boolean,type: Int=0) {
            view.visibility = when(isVisible) {
                true -> View.VISIBLE
                false -> when(type) {
                    0 -> View.GONE
                    else -> View.INVISIBLE
                }
            }
        }
    }

    /**
     * resId is passed to setBackgroundResource, which takes a drawable or color resource; 0
     * removes the background.
     */
    object SetViewBackground {
        @JvmStatic
        @BindingAdapter("setViewBackground")
        fun setViewBackground(view: View, resId: Int) {
            view.setBackgroundResource(resId)
        }
    }

    /**
     * color is applied as a color int, so a color resource must be resolved by the caller before
     * binding.
     */
    object SetMyTextColor {
        @JvmStatic
        @BindingAdapter("setMyTextColor")
        fun setMyTextColor(view: TextView, color: Int) {
            view.setTextColor(color)
        }
    }

    /**
     * Switches between the platform default and default-bold typefaces, replacing any custom font
     * on the view.
     */
    object SetMyTextBold {
        @JvmStatic
        @BindingAdapter("setMyTextBold")
        fun setMyTextBold(view: TextView, isBold: Boolean) {
            if (isBold) {
                view.typeface = Typeface.DEFAULT_BOLD
            } else {
                view.typeface = Typeface.DEFAULT
            }
        }
    }

    object SetDrawableImage {
        @JvmStatic
        @BindingAdapter("setDrawableImage")
        fun setDrawableImage(view: ImageView, resId: Int) {
            view.setImageResource(resId)
        }
    }

    /**
     * target picks the relative side for the drawable: 1 start, 2 top, 3 end, 4 bottom. The other
     * three sides are cleared, and any other target leaves the drawables unchanged. Example:
     * target 3 puts resId at the end only.
     */
    object SetEndDrawableImage {
        @JvmStatic
        @BindingAdapter("setTextViewDrawableImage","target")
        fun setEndDrawableImage(view: TextView, resId: Int, target: Int) {
            when(target) {
                1 -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(resId , 0, 0, 0)
                2 -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, resId, 0, 0)
                3 -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)
                4 -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, resId)
            }
        }
    }

    /**
     * Replaces the spinner's adapter with the given strings, using the spinner_style item layout.
     */
    object SetSpinnerDefault {
        @JvmStatic
        @BindingAdapter("setSpinnerDefault")
        fun setSpinnerDefault(view: Spinner, prefList: Array<String>) {
            view.adapter = ArrayAdapter(view.context, R.layout.spinner_style, prefList)
        }
    }

    /**
     * Copies each studio name into an array in list order, so spinner position i matches
     * arrayList[i]; the array has exactly as many slots as the list.
     */
    object SetStudioList {
        @JvmStatic
        @BindingAdapter("setStudioList")
        fun setStudioList(view: Spinner,arrayList: ObservableArrayList<LessonStudio>) {
            var stringList: Array<String?> = arrayOfNulls<String>(arrayList.size)
            for (i in arrayList.indices) {
                stringList[i] = arrayList[i].name
            }
            view.adapter = ArrayAdapter(view.context, R.layout.spinner_style, stringList)
        }
    }

    /**
     * Uses the same mapping with lessonName, so spinner positions match indices in arrayList.
     */
    object SetLessonCategoryList {
        @JvmStatic
        @BindingAdapter("setLessonCategoryList")
        fun setStudioList(view: Spinner,arrayList: ObservableArrayList<LessonCategory>) {
            var stringList: Array<String?> = arrayOfNulls<String>(arrayList.size)
            for (i in arrayList.indices) {
                stringList[i] = arrayList[i].lessonName
            }
            view.adapter = ArrayAdapter(view.context, R.layout.spinner_style, stringList)
        }
    }

    /**
     * Rebuilds the layout with one message row per string, using the same clear-then-inflate order
     * as lostPointListArray. It only ever sets VISIBLE, so an empty list leaves an empty layout at
     * its current visibility.
     */
    object WomenOnlyPrecautionMsgListArray {
        @JvmStatic
        @BindingAdapter("womenOnlyPrecautionMsgListArray")
        fun womenOnlyPrecautionMsgListArray(view:LinearLayout, list: ArrayList<String>) {

            val inflater = LayoutInflater.from(view.context)
            if (list.size > 0) view.visibility = View.VISIBLE
            view.removeAllViews()
            for (d in 0 until list.size) {
                val binding: LayoutWomanPrecautionMsgListBinding = LayoutWomanPrecautionMsgListBinding.inflate(inflater, view, false)
                binding.message.text = list[d]
                view.addView(binding.root)
            }
        }
    }

    /**
     * Replaces the news rows, shows at most the first three items and wires each row's click. Old
     * rows are found by the id news_detail, so other children of the layout stay; a row whose root
     * lacks that id would survive the next bind.
     */
    object NewsListArray {
        @JvmStatic
        @BindingAdapter("newsListArray")
        fun newsListArray(layout: LinearLayout, list: ObservableArrayList<News>) {
            // Walks the children from last to first so that removing one does not shift the
            // indices still to be visited.
            for (childNo in layout.childCount - 1 downTo 0) {
                if (layout.getChildAt(childNo).id == R.id.news_detail) {
                    layout.removeView(layout.getChildAt(childNo))
                }
            }

            val inflater = LayoutInflater.from(layout.context)
            if (list.size > 0) layout.visibility = View.VISIBLE
            // Both casts run on every bind, even for an empty list, so the layout must live in
            // MainActivity.
            val activity = layout.context as MainActivity
            val sharedViewModel = ViewModelProvider((layout.context as FragmentActivity)).get(SharedViewModel::class.java)
            // take(3) caps the rows at three; shorter lists show every item, and an empty list
            // adds nothing.
            for (newsItem in list.take(3)) {
                val binding: LayoutNewsListBinding = LayoutNewsListBinding.inflate(inflater, layout, false)
                binding.title.text = newsItem.newsBody
                layout.addView(binding.root)

                binding.root.let {
                    it.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            v.let {
                                it.isEnabled = false
                                Handler(Looper.getMainLooper()).postDelayed({it.isEnabled = true}, 500)
                            }

                            // Every click closes the slide-up panel and posts UpdateEventNewsCount
                            // on the default EventBus before branching, including for items whose
                            // type has no transition.
                            activity.closeSlideUpPanel()
                            EventBus.getDefault().post(UpdateEventNewsCount())

                            when (newsItem.transitionType) {
                                TransitionType.NATIVE -> {
                                    // NATIVE sets informationTargetKbn to 2 and stores the item in
                                    // SharedViewModel before moving to the news detail fragment
                                    // and retitling the toolbar.
                                    newsItem.informationTargetKbn = 2
                                    sharedViewModel.news = newsItem
                                    activity.tabFragmentManager.moveToOtherFragment(R.id.nav_news_detail)
                                    activity.setToolBarView(ScreenType.SUB_MENU,layout.context.getString(R.string.L07_002_title))
                                    activity.displayFloatingNewsIcon(false)
                                }
                                // WEBVIEW follows the same order as viewClickTransition but leaves
                                // otherTabContainerDepth as it is, then sets the toolbar without a
                                // title and hides the floating news icon.
                                TransitionType.WEBVIEW -> {

                                    initWebViewParam(layout.context)
                                    sharedViewModel.transitionUrl = newsItem.transitionUrl
                                    activity.tabFragmentManager.moveToOtherFragment(R.id.web_view_fragment)
                                    activity.setToolBarView(ScreenType.SUB_MENU)
                                    activity.displayFloatingNewsIcon(false)
                                }
                                TransitionType.WEBTO -> {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(newsItem.transitionUrl))
                                    layout.context.startActivity(intent)
                                }
                                else -> {}
                            }
                        }
                    })
                }
            }
        }

    }

    /**
     * Appends subText after mainText and scales only subText by ratio; for example, ratio 0.5
     * draws subText at half the view's size. If any argument is null, the view's text is left
     * unchanged.
     */
    object SetDifferentFontSizeText {
        @JvmStatic
        @BindingAdapter("mainText","subText","ratio")
        fun setDifferentFontSizeText(view: TextView, mainText: String?, subText: String?, ratio: Float?) {
            if ( mainText != null && subText != null && ratio != null) {
                val ssb = SpannableStringBuilder()
                ssb.append(mainText)
                // length marks where subText starts, so it must be read between the two appends.
                val length = ssb.length
                ssb.append(subText)
                ssb.setSpan(RelativeSizeSpan(ratio), length, ssb.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                view.text = ssb
            }
        }
    }

    /**
     * Keeps one handler and one loop for every pager bound through this object. Each bind cancels
     * the previous auto-advance before starting its own, so only the most recent bind's pager
     * advances on a timer.
     */
    object CampaignListItems {
        /**
         * Shared across binds; calling removeCallbacksAndMessages(null) on it drops both the
         * pending delayed start and the queued loop of an earlier bind.
         */
        private var mHandler: Handler? = null
        /**
         * Current auto-advance loop: created when the first delay ends and cleared when the loop
         * finds its pager detached.
         */
        private var mRunnable: Runnable? = null

        /**
         * Installs the adapter, the looping listener and the auto-advance. An empty list changes
         * nothing and leaves any running loop going.
         */
        @JvmStatic
        @BindingAdapter("CampaignListItems")
        fun setCampaignListItems(pager: ViewPager, list: ObservableArrayList<Campaign>) {
            if (list.size > 0) {
                val campaignPagerAdapter = CampaignViewPagerAdapter()
                campaignPagerAdapter.setCustomData(list)
                pager.adapter = campaignPagerAdapter

                // 両端のダミーページに来たら実ページへ戻してループさせる
                pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    private var realPosition = -1
                    override fun onPageScrollStateChanged(state: Int) {
                        if (state == ViewPager.SCROLL_STATE_IDLE && realPosition >= 0) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                pager.setCurrentItem(realPosition, false)
                                realPosition = -1
                            }, 100)
                        }
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {

                        if (position == 0) {
                            // Uses the same wrap rule as the point campaign pager; with
                            // getRealCount() 4, page 0 jumps to page 4 and page 5 jumps to page 1.
                            realPosition = campaignPagerAdapter.getRealCount()
                        } else if (position == (campaignPagerAdapter.getRealCount() + 1)) {
                            realPosition = 1
                        }

                    }
                })
                pager.setCurrentItem(1, false)

                // Both the delayed start and any running loop of an earlier bind were posted
                // through the previous handler, so clearing it stops them before the new handler
                // is created.
                mHandler?.removeCallbacksAndMessages(null)
                mHandler = Handler(Looper.getMainLooper())
                // After one interval the loop is built and posted without delay, and its first run
                // turns the page at once, so the first turn comes one interval after binding.
                mHandler?.postDelayed(
                    {
                        mRunnable = object: Runnable {
                            override fun run() {
                                // The runnable reposts itself before it moves the pager, so a page
                                // turns every 5000 ms. Advancing by one eventually reaches the
                                // page after the last real one, and the page listener then wraps
                                // it back to page 1.
                                // Once the pager has left the window, the loop ends and lets go
                                // of it.
                                if (!pager.isAttachedToWindow) {
                                    mRunnable = null
                                    return
                                }
                                mHandler?.postDelayed(this, Constants.VIEW_PAGER_AUTO_SCROLL_INTERVAL)
                                pager.setCurrentItem(pager.currentItem + 1, true)
                            }
                        }
                        mHandler?.post(mRunnable as Runnable)
                    },
                    Constants.VIEW_PAGER_AUTO_SCROLL_INTERVAL
                )
            }
        }
    }

    /**
     * Uses the same looping listener as CampaignListItems, but starts auto-advance only with more
     * than one banner. Each bind creates its own handler instead of sharing one.
     */
    object ScrollBannerListItems {
        @JvmStatic
        @BindingAdapter("ScrollBannerListItems")
        fun setScrollBannerListItems(pager: ViewPager, list: ObservableArrayList<ImageUrlList>) {
            if (list.size > 0) {
                val bannerPagerAdapter = BannerViewPagerAdapter()
                bannerPagerAdapter.setCustomData(list)
                pager.adapter = bannerPagerAdapter

                pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    private var realPosition = -1
                    override fun onPageScrollStateChanged(state: Int) {
                        if (state == ViewPager.SCROLL_STATE_IDLE && realPosition >= 0) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                pager.setCurrentItem(realPosition, false)
                                realPosition = -1
                            }, 100)
                        }
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {

                        if (position == 0) {
                            realPosition = bannerPagerAdapter.getRealCount()
                        } else if (position == (bannerPagerAdapter.getRealCount() + 1)) {
                            realPosition = 1
                        }

                    }
                })
                pager.setCurrentItem(1, false)
                // A single banner gets no timer; for example, one item stays on page 1, while two
                // items advance once per interval.
                if (list.size > 1) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // This handler belongs to this bind only; nothing outside the runnable
                            // can cancel it, so the checks inside run() end the loop.
                            val mHandler = Handler(Looper.getMainLooper())
                            val runnable = object: Runnable {
                                override fun run() {
                                    // A later bind sets a new adapter and a closed screen detaches
                                    // the pager; either one ends this loop.
                                    if (pager.adapter !== bannerPagerAdapter || !pager.isAttachedToWindow) return
                                    mHandler.postDelayed(this, Constants.VIEW_PAGER_AUTO_SCROLL_INTERVAL)
                                    pager.setCurrentItem(pager.currentItem + 1, true)
                                }
                            }
                            mHandler.post(runnable)
                        },
                        Constants.VIEW_PAGER_AUTO_SCROLL_INTERVAL
                    )
                }
            }
        }
    }

    /**
     * Unlike the other list binders, this one accepts a null list and passes it to the adapter as
     * is.
     */
    object CalendarRecyclerViewItemsAdapter {
        @JvmStatic
        @BindingAdapter("CalendarRecyclerViewItemsAdapter")
        fun calendarListItems(view: RecyclerView, list: ObservableArrayList<CalendarEachItem>?) {
            (view.adapter as CalendarRecyclerViewAdapter).setCustomData(list)
        }
    }

    /**
     * Acts only on a non-null detail whose resultCode equals RESPONSE_SUCCESS. The title goes to
     * the toolbar and to SharedViewModel, then the data to the adapter. Any other result leaves
     * the screen unchanged.
     */
    object SetStampDetailBaseAdapter {
        @JvmStatic
        @BindingAdapter("StampDetailBaseAdapter")
        fun StampDetailBaseAdapter(view: RecyclerView, data: StampDetail?) {
            if (data != null) {
                if (data.resultCode == Constants.RESPONSE_SUCCESS) {
                    val title = data.title
                    (view.context as MainActivity).setToolBarView(ScreenType.OTHER, title)
                    ViewModelProvider((view.context as FragmentActivity)).get(SharedViewModel::class.java)
                        .title = title
                    (view.adapter as StampDetailBaseAdapter).setCustomData(data)
                }
            }
        }
    }

    /**
     * Reloads the suggestion list of the CustomArrayAdapter already set on the field, so that
     * adapter must be assigned before binding runs.
     */
    object SetInstructorList {
        @JvmStatic
        @BindingAdapter("setInstructorList")
        fun setInstructorList(view: AutoCompleteTextView, array: Array<String>) {
            (view.adapter as CustomArrayAdapter).reloadList(array)
        }
    }

    /**
     * Skips items with an empty imageUrl entirely, so they get neither an image load nor a click
     * listener; other items take the activity-based WEBVIEW path of setImageLinkUrl.
     */
    object SetLinkImageUrl {
        @JvmStatic
        @BindingAdapter("setLinkImageUrl")
        fun setLinkImageUrl(view: ImageView, item: ImageLink) {
            if (item.imageUrl.isNotEmpty()) {
                ExtensionUtils.setImageLinkUrl(view,item)
            }
        }
    }

    /**
     * addChargeFlg 3 shows the additional label followed by the once-only fee text in red. Any
     * other value shows the label and the fee text, plus a price string only for a positive price.
     * Example: price 12000 becomes "12,000" through %,d with the default locale's grouping; a
     * price of 0 or less adds nothing.
     */
    object SetAdditionalFeeText {
        @JvmStatic
        @BindingAdapter("price", "addChargeFlg")
        fun setAdditionalFeeText(view: TextView, price: Int, addChargeFlg: Int) {
            val additionalText = view.context.getString(R.string.L03_041_additional)
            when (addChargeFlg) {
                3 -> {
                    val contentText = view.context.getString(R.string.L03_041_additional_fee_once)
                    val content = SpannableStringBuilder(contentText)
                    content.setSpan(
                        ForegroundColorSpan(Color.RED),
                        0,
                        contentText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The insert at 0 comes after setSpan, and SPAN_EXCLUSIVE_EXCLUSIVE does not
                    // grow at its start, so the span shifts past the label and only the fee text
                    // stays red.
                    content.insert(0, additionalText)
                    view.text = content
                }
                else -> {
                    val priceText = if (price > 0) {
                        // getString with a format argument fills the resource's placeholder with
                        // the grouped number.
                        view.context.getString(
                            R.string.L03_041_additional_fee_price,
                            String.format("%,d", price)
                        )
                    } else {
                        ""
                    }
                    // Plain String concatenation carries no spans, so this branch shows no colored
                    // part.
                    view.text = additionalText + view.context.getString(R.string.L03_041_additional_fee) + priceText
                }
            }
        }
    }
}
