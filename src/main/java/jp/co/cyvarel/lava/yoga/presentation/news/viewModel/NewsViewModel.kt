/*
 * Drives one news tab (all or individual) for data binding. It shows the list from a cache kept in
 * an activity-scoped SharedViewModel, or fetches it through NewsUseCase. setSubscriber has to run
 * before any load so that the use case's success and error subjects reach finishNewsApi and
 * getNewsError. Each load shows a progress dialog that those handlers dismiss; results replace or
 * extend listItems and are written back to the cache. Errors lead to the login screen or to popups
 * whose confirm button retries the failed request, and loadCompleteOSubject emits after each
 * successful load or bulk read.
 */
package jp.co.cyvarel.lava.yoga.presentation.news.viewModel

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.AppViewKbn
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.UpdateEventNewsCount
import jp.co.cyvarel.lava.yoga.helper.component.CommonDialogProgress
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.helper.component.CommonToast
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.news.view.fragment.NewsListFragment.NewsType
import jp.co.cyvarel.lava.yoga.presentation.news.view.fragment.NewsRefreshMode
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.News
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.news.NewsUseCase

import org.greenrobot.eventbus.EventBus

import rx.Subscription
import rx.subjects.PublishSubject
import rx.subscriptions.Subscriptions

/**
 * context is cast to FragmentActivity and its applicationContext to UIApplication during
 * construction, so any other kind of context throws here.
 */
class NewsViewModel(val context: Context, val type: NewsType, private val fragmentManager: FragmentManager) :
        BaseObservable() {

    private val loadCompleteSubject = PublishSubject.create<Any>()
    var subscription: Subscription = Subscriptions.empty()
    private val useCase: NewsUseCase = NewsUseCase(context)
    private val uiApplication: UIApplication = (context.applicationContext) as UIApplication
    /**
     * Scoped to the activity, so the cached lists outlive this object and are shared by every tab
     * of the same activity.
     */
    private val sharedViewModel: SharedViewModel = (ViewModelProvider(
        context as FragmentActivity)
        .get(SharedViewModel::class.java))

    /**
     * Stays null until the first onLoadNews. onLoadRintosullNews never sets it, so a Rintosull
     * result is appended only if an earlier API load left it at ADD.
     */
    private var newsRefreshMode: NewsRefreshMode? = null
    /**
     * Overwritten in init with the application's value; it decides whether the ALL tab reads the
     * Rintosull XML feed or the news API.
     */
    var appViewKbn = AppViewKbn.LAVA


    /**
     * The setter notifies bindings only when the list is swapped; appends in getNewsSuccessfully
     * mutate the list in place and rely on ObservableArrayList's own change events.
     */
    @get:Bindable
    var listItems: ObservableArrayList<News> = ObservableArrayList()
        set(news) {
            field = news
            notifyPropertyChanged(BR.listItems)
        }

    @get:Bindable
    var swipeRefresh: Boolean = false
        set(swipeRefresh) {
            field = swipeRefresh
            notifyPropertyChanged(BR.swipeRefresh)
        }

    @get:Bindable
    var visible: Boolean = false
        set(visible) {
            field = visible
            notifyPropertyChanged(BR.visible)
        }

    /**
     * Sent to the API as informationTargetKbn.
     */
    private var targetType: Int = 0
    /**
     * One dialog instance is reused for every load, which is why onLoadNews checks isAdded before
     * showing it.
     */
    private var dialogProgress: CommonDialogProgress? = CommonDialogProgress()

    init {
        appViewKbn = uiApplication.getAppViewKbn()
        subscription.unsubscribe()
    }

    /**
     * Only the ALL tab in Rintosull mode listens to the XML feed; every other case uses the news
     * API. Bulk-read results are subscribed in both cases.
     */
    fun setSubscriber() {

        if (type == NewsType.ALL && appViewKbn == AppViewKbn.RINTOSULL) {
            setRintosullNewsSubscriber()
        } else {
            setNewsSubscriber()
        }

        setSendBulkReadSubscriber()
    }

    private fun setNewsSubscriber() {
        useCase.newsSubject?.subscribe { result ->
            finishNewsApi(result)
        }
        // Any error also ends the swipe-refresh spinner, matching the success path.
        useCase.newsErrorSubject?.subscribe { result ->
            getNewsError(result)
            swipeRefresh = false
        }
    }

    private fun setSendBulkReadSubscriber() {
        useCase.sendBulkReadSubject()?.subscribe { sendBulkReadSuccessfully() }
        useCase.sendBulkReadErrorSubject()?.subscribe { result ->
            getNewsError(result)
        }
    }

    private fun setRintosullNewsSubscriber() {
        useCase.rintosullNewsSubject?.subscribe { result ->
            finishNewsApi(result)
        }
        useCase.rintosullNewsErrorSubject?.subscribe { result ->
            getNewsError(result)
            swipeRefresh = false
        }
    }

    private fun finishNewsApi(result: ObservableArrayList<News>) {
        getNewsSuccessfully(result)
        swipeRefresh = false
        // The list is shown, and the progress dialog dismissed, 300 ms after the data is set; by then
        // a row may have opened another screen, so the dismissal may come after the state is saved.
        Handler(Looper.getMainLooper()).postDelayed({
            visible = true
            dialogProgress?.dismissAllowingStateLoss()
        }, 300)
    }

    /**
     * Only ALL and INDIVIDUAL have caches, so other types load nothing here.
     */
    fun onInitialLoading() {
        when (type) {
            NewsType.ALL -> setNewsList(sharedViewModel.news1ObservableArrayList)
            NewsType.INDIVIDUAL -> setNewsList(sharedViewModel.news2ObservableArrayList)
            else -> {
            }
        }
    }

    private fun setNewsList(list: ObservableArrayList<News>){
        // A non-empty cache is shown at once. Load-complete is emitted again after 200 ms. An
        // empty cache triggers a fresh fetch from the source this tab listens to (setSubscriber).
        if(!list.isNullOrEmpty()) {
            getNewsSuccessfully(list)
            Handler(Looper.getMainLooper()).postDelayed({
                loadCompleteSubject.onNext(subscription)
            }, 200)
            visible = true
        } else {
            if (type == NewsType.ALL && appViewKbn == AppViewKbn.RINTOSULL) {
                onLoadRintosullNews()
            } else {
                onLoadNews(NewsRefreshMode.REFRESH)
            }
        }

    }
    /**
     * displayCount is 0 for REFRESH; for ADD or null with 20 items already shown it is "20".
     */
    fun onLoadNews(newsRefreshMode: NewsRefreshMode?) {
        this.newsRefreshMode = newsRefreshMode
        // After a bulk read the dialog is still up for the reload that follows.
        if (dialogProgress?.isAdded == false) dialogProgress?.show(fragmentManager, "CommonDialogProgress")
        targetType = (NewsType.toInt(type))
        val parameters = HashMap<String, String>()
        parameters["screenId"] = "07-001"
        parameters["displayCount"] =
            (if (newsRefreshMode == NewsRefreshMode.REFRESH) 0 else listItems.size).toString()
        parameters["informationTargetKbn"] = targetType.toString()
        useCase.getNewsApi(parameters)
    }

    /**
     * Unlike onLoadNews, it shows the dialog without the isAdded check and leaves newsRefreshMode
     * as it was.
     */
    fun onLoadRintosullNews() {
        dialogProgress?.show(fragmentManager, "CommonDialogProgress")
        targetType = (NewsType.toInt(type))
        useCase.getRintosullNewsXML()
    }

    /**
     * With ADD the new items go into the list already stored in the cache. Otherwise the result
     * list itself becomes listItems and the cache entry, so later appends change that same list.
     */
    private fun getNewsSuccessfully(result: ObservableArrayList<News>) {
        loadCompleteSubject.onNext(subscription)
        if (newsRefreshMode == NewsRefreshMode.ADD) {
            listItems.addAll(result)
        } else {
            listItems = result
        }
        when (type) {
            NewsType.ALL -> sharedViewModel.news1ObservableArrayList = listItems
            NewsType.INDIVIDUAL -> sharedViewModel.news2ObservableArrayList = listItems
            else -> {
            }
        }
    }

    /**
     * Token errors store an empty ACCESS_TOKEN and move to login after 500 ms. Offline and timeout
     * errors use setErrorDialog; all other codes use errorDialogSubTitle. Both popups report back
     * through ErrorPopUpConfirm.
     */
    private fun getNewsError(result: ResponseErrorPair) {
        dialogProgress?.dismissAllowingStateLoss()
        if (result.apiResposeCode == Constants.ERROR_CODE_TOKEN_ERROR || result.apiResposeCode == Constants.ERROR_CODE_TOKEN_INVALID_ERROR) {
            uiApplication.sharedPreferences.edit().putString("ACCESS_TOKEN", "")
                ?.apply()
            transitionLogin()
        } else {
            if (result.apiResposeCode == Constants.ERROR_CODE_OFF_LINE || result.apiResposeCode == Constants.ERROR_CODE_TIME_OUT)
                CommonPopup(context).setErrorDialog(ErrorPopUpConfirm(result), result)
            else
                CommonPopup(context).errorDialogSubTitle(ErrorPopUpConfirm(result), result)
        }
    }

    private fun transitionLogin() {
        val navigator = Navigator(context)
        Handler(Looper.getMainLooper()).postDelayed({ navigator.navigateToLogin() }, 500)
    }

    val loadCompleteOSubject: PublishSubject<Any>
        get() = loadCompleteSubject

    /**
     * Acts only on the YES status. Maintenance and trouble codes finish the app. Offline and
     * timeout codes retry by accessKind: a news reload keeps the last refresh mode, and a bulk
     * read is sent again. Other codes do nothing.
     */
    inner class ErrorPopUpConfirm(val responseErrorPair: ResponseErrorPair) :
            PopupDelegate {
        // Button Tap Events
        override fun dismissAndReturn(status: Int) {
            if (status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES) {
                when (responseErrorPair.apiResposeCode) {
                    Constants.API_ERROR_CODE_MAINTENANCE,
                    Constants.API_ERROR_CODE_SYSTEM_MAINTENANCE,
                    Constants.API_ERROR_CODE_SYSTEM_TROUBLE -> Navigator(context).navigateToFinish()
                    Constants.ERROR_CODE_OFF_LINE,
                    Constants.ERROR_CODE_TIME_OUT -> when (responseErrorPair.accessKind) {
                        Constants.API_ACCESS_KIND_NEWS -> if (type == NewsType.ALL && appViewKbn == AppViewKbn.RINTOSULL)
                            onLoadRintosullNews()
                        else
                            onLoadNews(newsRefreshMode)
                        Constants.API_ACCESS_KIND_NEWS_BULK_READ -> onLoadBulkRead()
                    }
                }
            }
        }
    }

    /**
     * The dialog stays up after success because the reload in sendBulkReadSuccessfully finds it
     * still added and does not show it again.
     */
    fun onLoadBulkRead() {
        dialogProgress?.show(fragmentManager, "CommonDialogProgress")
        useCase.sendBulkRead()
    }

    /**
     * On success it toasts, posts UpdateEventNewsCount for the badge counts, and empties both tab
     * caches. It then reloads with REFRESH the tabs backed by the API; the ALL tab in Rintosull
     * mode is not reloaded here.
     */
    private fun sendBulkReadSuccessfully() {
        loadCompleteSubject.onNext(subscription)
        CommonToast(context, context.getText(R.string.L07_001_bulk_read_completed).toString()).showToast()
        EventBus.getDefault().post(UpdateEventNewsCount())
        listArrayCacheClear()
        if(type == NewsType.INDIVIDUAL || (type == NewsType.ALL && appViewKbn != AppViewKbn.RINTOSULL))
            onLoadNews(NewsRefreshMode.REFRESH)
    }

    /**
     * Assigns new empty lists instead of clearing, so a listItems that still points at an old list
     * keeps its items. The next onInitialLoading finds the cache empty and fetches again.
     */
    private fun listArrayCacheClear() {
        sharedViewModel.news1ObservableArrayList = ObservableArrayList()
        sharedViewModel.news2ObservableArrayList = ObservableArrayList()
    }

}
