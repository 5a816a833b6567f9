/*
 * Shows the full news list in a RecyclerView and routes each tapped item to a native detail
 * screen, an in-app web view or an external browser, depending on its transition type.
 * onCreateView binds a NewsViewModel built for the ALL type. onActivityCreated then wires the
 * adapter, pull-to-refresh, the view model's subscriber, the initial load and, outside RINTOSULL,
 * scroll-driven paging. Every reload goes through loadMoreNews, which clears the adapter on
 * refresh and then picks the paged or the RINTOSULL load. Native and web view navigation pass data
 * through the activity-scoped SharedViewModel.
 */
package jp.co.cyvarel.lava.yoga.presentation.news.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerView
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.NewsFragmentAllBinding
import jp.co.cyvarel.lava.yoga.helper.AppViewKbn
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.ScreenType
import jp.co.cyvarel.lava.yoga.helper.UpdateEventNewsCount
import jp.co.cyvarel.lava.yoga.helper.initWebViewParam
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.presentation.news.view.adapter.NewsRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsViewModel
import jp.co.cyvarel.lava.yoga.usecase.entity.News
import org.greenrobot.eventbus.EventBus

class NewsPageAll : Fragment() {

    /**
     * Created only in onActivityCreated; until then the ?. calls in loadMoreNews and sendBulkRead
     * skip clearing the list.
     */
    private var recyclerViewAdapter: NewsRecyclerViewAdapter? = null
    private lateinit var binding: NewsFragmentAllBinding
    /**
     * Assigned in onCreateView, so loadMoreNews, sendBulkRead and refresh throw if called before
     * the view is created.
     */
    lateinit var viewModel: NewsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.news_fragment_all, container, false)
        viewModel = NewsViewModel(requireContext(), NewsListFragment.NewsType.ALL, fragmentManager!!)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val context = requireContext()
        val navigator = Navigator(context!!)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.newsRecyclerView.layoutManager = layoutManager
        recyclerViewAdapter = NewsRecyclerViewAdapter(navigator, context)

        // Must run before the adapter is attached to the RecyclerView, because setHasStableIds
        // throws once the adapter has observers.
        recyclerViewAdapter!!.setHasStableIds(true);
        binding.newsRecyclerView.adapter = (recyclerViewAdapter)

        // The host context must be a MainActivity, otherwise this cast throws when the view is set
        // up.
        val parentActivity = getContext() as MainActivity
        recyclerViewAdapter?.setOnItemClickListener(object : NewsRecyclerViewAdapter.OnItemClickListener {
            // 「お知らせ」タップ時に実行
            override fun onClick(item: News) {
                // Posted on every tap before routing, including taps whose transition type falls
                // through to the empty else branch.
                EventBus.getDefault().post(UpdateEventNewsCount())
                when(item.transitionType){
                    ExtensionUtils.Companion.TransitionType.NATIVE -> {

                        // 共有データのセット
                        val sharedViewModel = ViewModelProvider(getContext() as FragmentActivity).get(SharedViewModel::class.java)
                        // Set on the tapped item before it is placed in the shared view model.
                        item.informationTargetKbn = 1
                        sharedViewModel.news = item
                        findNavController().navigate(R.id.nav_news_detail)
                        parentActivity.setToolBarView(ScreenType.SUB_MENU, getString(R.string.L07_002_title))
                        // Called after navigating so the next screen is stacked under this tab.
                        setStackDepth()
                    }
                    ExtensionUtils.Companion.TransitionType.WEBVIEW -> {
                        initWebViewParam(requireContext())

                        // 共有データのセット
                        val sharedViewModel = ViewModelProvider(getContext() as FragmentActivity).get(SharedViewModel::class.java)
                        sharedViewModel.transitionUrl = item.transitionUrl
                        findNavController().navigate(R.id.web_view_fragment)
                        parentActivity.setToolBarView(ScreenType.SUB_MENU)
                        setStackDepth()
                    }
                    ExtensionUtils.Companion.TransitionType.WEBTO -> {
                        val newsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(item.transitionUrl))
                        // Leaves the app through an ACTION_VIEW intent, so neither the toolbar nor
                        // the stack depth is changed.
                        requireContext().startActivity(newsIntent)
                    }
                    else -> {}
                }
            }
        })

        // リフレッシュ処理
        binding.swipeLayout.setOnRefreshListener {
            // Clears the adapter and reloads from the start through loadMoreNews.
            loadMoreNews(NewsRefreshMode.REFRESH)
        }

        // 「一括既読」ボタン押下時の処理をセット
        // Set before the initial load: the feed's reply comes on an IO thread and could otherwise
        // arrive before anything listens.
        binding.viewModel?.setSubscriber()

        binding.viewModel?.onInitialLoading()

        // Read once here and used as the gate for scroll paging below.
        val loadCompleteSubject = binding.viewModel?.loadCompleteOSubject

        // RINTOSULL以外の場合にスクロールされたら一覧を追加ロードする
        if (binding.viewModel?.appViewKbn !== AppViewKbn.RINTOSULL) {
            binding.viewModel?.run {
                // take(1).repeat() re-subscribes the whole chain, skipUntil included, so each
                // further page trigger is gated by loadCompleteSubject again.
                val scrollSubscription = RxRecyclerView.scrollEvents(binding.newsRecyclerView)
                    .skipUntil(loadCompleteSubject)
                    .filter {
                        // With 20 items and the last visible position at 17, 20 - 3 <= 17 holds
                        // and the event passes.
                        layoutManager.itemCount - 3 <= layoutManager.findLastVisibleItemPosition() // 最終3件目が表示された？
                    }.take(1).repeat()
                    .subscribe { _ ->
                        val itemCount = layoutManager.itemCount
                        // Checked again with a fresh item count; lists under 10 items never page,
                        // so 9 items with all visible load nothing more.
                        if ((itemCount - 3 <= layoutManager.findLastVisibleItemPosition()) && // 最終3件目が表示された？
                            itemCount >= 10   //  10件以上あったら
                        ) {
                            loadMoreNews(NewsRefreshMode.ADD)
                        }
                    }
                // The subscription is kept on the view model through the run receiver.
                subscription = scrollSubscription
            }
        }
    }

    /*====================================================
    | 子階層にFragmentを積めるようScreenDepthを設定する
    ====================================================*/
    private fun setStackDepth() {
        val parentActivity = activity as MainActivity
        parentActivity.tabFragmentManager.otherTabContainerDepth = 2   // 子階層にFragmentを積めるようScreenDepthを設定
    }

    /*====================================
    | お知らせリストを読み込む
    ====================================*/
    fun loadMoreNews(newsRefreshMode: NewsRefreshMode) {

        // 引っ張って更新の場合はリストをクリアする
        if (newsRefreshMode == NewsRefreshMode.REFRESH) {
            // Only a refresh empties the list; an ADD keeps the loaded items and appends.
            recyclerViewAdapter?.setInitialize()
        }

        // RINTOSULL以外の場合のみページングをする。
        if (viewModel.appViewKbn !== AppViewKbn.RINTOSULL) {
            // Only this path passes the refresh mode, so the view model can tell paging from
            // reloading.
            viewModel.onLoadNews(newsRefreshMode)
        } else {
            // The RINTOSULL load receives no mode, so REFRESH and ADD both trigger the same call.
            viewModel.onLoadRintosullNews()
        }
    }

    /*====================================
    | 一括既読時に実行
    ====================================*/
    fun sendBulkRead() {
        // Clears the list before the bulk-read load so the reloaded items replace the old ones.
        recyclerViewAdapter?.setInitialize()
        viewModel?.onLoadBulkRead()
    }

    fun refresh() {
        // Public entry that performs the same reload as pull-to-refresh.
        loadMoreNews(NewsRefreshMode.REFRESH)
    }
}
