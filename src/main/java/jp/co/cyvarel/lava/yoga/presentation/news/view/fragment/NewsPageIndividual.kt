/*
 * Shows the individual news list and sends taps and scrolling to the matching screen or load.
 * onCreateView inflates the binding and builds a NewsViewModel for the INDIVIDUAL type.
 * onActivityCreated then sets up the recycler view, adapter, click routing, pull-to-refresh and
 * paging, so it must run after onCreateView, because the binding and viewModel are lateinit. Every
 * load passes through loadMoreNews, which on REFRESH resets the adapter before asking the view
 * model to load.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerView

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.NewsFragmentIndividualBinding
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.helper.initWebViewParam
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.ScreenType
import jp.co.cyvarel.lava.yoga.helper.UpdateEventNewsCount
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.presentation.news.view.adapter.NewsRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsViewModel
import jp.co.cyvarel.lava.yoga.usecase.entity.News

import org.greenrobot.eventbus.EventBus

import rx.subjects.PublishSubject

class NewsPageIndividual : Fragment() {

    private lateinit var binding: NewsFragmentIndividualBinding
    lateinit var viewModel: NewsViewModel
    /**
     * Null until onActivityCreated, so earlier calls to loadMoreNews or sendBulkRead skip the
     * adapter reset but still reach viewModel.
     */
    private var recyclerViewAdapter: NewsRecyclerViewAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.news_fragment_individual,
            container,
            false
        )

        // The !! throws if the fragment has no fragment manager, for example when it is not
        // attached.
        viewModel =
            NewsViewModel(
                requireContext(),
                NewsListFragment.NewsType.INDIVIDUAL,
                getFragmentManager()!!
            )
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val navigator = Navigator(requireContext())
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.newsRecyclerView.layoutManager = layoutManager

        recyclerViewAdapter = NewsRecyclerViewAdapter(navigator, requireContext())
        binding.newsRecyclerView.adapter = recyclerViewAdapter

        binding.viewModel?.setSubscriber()

        // The cast throws ClassCastException unless the host is MainActivity.
        val mainActivity: MainActivity = context as MainActivity

        recyclerViewAdapter?.setOnItemClickListener(object :NewsRecyclerViewAdapter.OnItemClickListener{
            override fun onClick(item: News) {
                // Posted on every tap, before the transition type is checked, so it also fires for
                // types that do nothing.
                EventBus.getDefault().post(UpdateEventNewsCount())
                when(item.transitionType){
                    ExtensionUtils.Companion.TransitionType.NATIVE -> {
                        // The provider is scoped to the host activity, so any fragment in that
                        // activity asking for SharedViewModel gets this same instance with the
                        // news set here.
                        ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)
                            .apply {
                                item.informationTargetKbn = 2
                                this.news = item
                            }
                        findNavController().navigate(R.id.nav_news_detail)
                        mainActivity.setToolBarView(
                            ScreenType.SUB_MENU,
                            getString(R.string.L07_002_title)
                        )
                        // Called only after in-app navigation; the WEBTO branch leaves this
                        // fragment's stack untouched.
                        setStackDepth()
                    }
                    ExtensionUtils.Companion.TransitionType.WEBVIEW -> {
                        initWebViewParam(requireContext())
                        ViewModelProvider(context as FragmentActivity).get(
                            SharedViewModel::class.java
                        ).apply {
                            this.transitionUrl = item.transitionUrl
                        }
                        findNavController().navigate(R.id.web_view_fragment)
                        mainActivity.setToolBarView(
                            ScreenType.SUB_MENU
                        )
                        setStackDepth()
                    }
                    // Hands the URL to another app through an ACTION_VIEW intent instead of
                    // navigating inside this activity.
                    ExtensionUtils.Companion.TransitionType.WEBTO -> {
                        val uri = Uri.parse(item.transitionUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        requireContext().startActivity(intent)
                    }
                    else -> {
                        // 何も処理しない
                    }
                }
            }
        })

        binding.swipeLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                loadMoreNews(NewsRefreshMode.REFRESH)
            }
        })

        binding.viewModel?.onInitialLoading()

        var loadCompleteSubject: PublishSubject<Any>? = null
        binding.viewModel?.let { viewModel ->
            loadCompleteSubject = viewModel.loadCompleteOSubject
        }

        // take(1).repeat() resubscribes the whole chain after each trigger, including skipUntil.
        // Because a PublishSubject does not replay, scroll events are then ignored until the next
        // load-complete emission, so only one extra load is requested per completed load.
        binding.viewModel?.let { viewModel ->
            // 末尾付近までスクロールしたら追加読み込みを行う
            viewModel.subscription =
                RxRecyclerView.scrollEvents(binding.newsRecyclerView)
                    .skipUntil(loadCompleteSubject)
                    .filter {
                        // Passes when the last visible item is within three of the end, e.g.
                        // itemCount 20 passes once position 17 is visible.
                        layoutManager.itemCount - 3 <= layoutManager.findLastVisibleItemPosition()
                    }
                    .take(1)
                    .repeat()
                    .subscribe {
                        val count = layoutManager.itemCount
                        // Also requires at least 10 items, so a short list such as 8 items never
                        // pages. The trigger is still consumed by take(1), so paging waits for the
                        // next load completion.
                        if (count - 3 <= layoutManager.findLastVisibleItemPosition() && count >= 10) {
                            loadMoreNews(NewsRefreshMode.ADD)
                        }
                    }
        }
    }

    /**
     * Casts activity, so it throws if the fragment is detached or the host is not MainActivity.
     */
    private fun setStackDepth() {
        val mainActivity: MainActivity = activity as MainActivity
        mainActivity.tabFragmentManager.otherTabContainerDepth = 2
    }

    /**
     * Shared by swipe refresh, scroll paging and refresh(); only REFRESH calls setInitialize
     * before loading.
     */
    fun loadMoreNews(newsRefreshMode: NewsRefreshMode) {
        //RecyclerViewAdapterの初期化
        if (NewsRefreshMode.REFRESH == newsRefreshMode) {
            recyclerViewAdapter?.setInitialize()
        }
        viewModel.onLoadNews(newsRefreshMode)
    }

    /**
     * Always resets the adapter, unlike ADD loads, before the view model runs the bulk-read
     * request.
     */
    fun sendBulkRead() {
        //RecyclerViewAdapterの初期化
        recyclerViewAdapter?.setInitialize()
        viewModel.onLoadBulkRead()
    }


    /**
     * 再表示のための処理
     */
    fun refresh() {
        // Takes the same path as pull-to-refresh.
        loadMoreNews(NewsRefreshMode.REFRESH)
    }
}
