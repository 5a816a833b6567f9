/*
 * Backs a data-bound screen that searches lessons from today using conditions and a studio list
 * held in a SharedViewModel scoped to the hosting activity. The view sets the adapter and calls
 * setLessonScheduleSubscribe once, then triggers doLessonSearch or doLessonSearchHeaderInfo.
 * LessonUseCase answers on its subjects, and the private handlers update the bound list, flags and
 * progress dialog. The isLoading and loadingMore flags are shared between request and response:
 * they block overlapping searches and decide whether results append or replace. Errors either show
 * a retry popup or clear the token and return to login.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel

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
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.UtilTrans
import jp.co.cyvarel.lava.yoga.helper.component.CommonDialogProgress
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter.SearchListConditionRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.lesson.LessonUseCase

import rx.Subscription
import rx.subjects.PublishSubject
import rx.subscriptions.Subscriptions

/**
 * （今日から）「レッスン検索」画面ViewModel
 */
class SearchFromTodayViewModel(val context: Context,
                               val fragmentManager: FragmentManager): BaseObservable() {

    // レッスンUseCase
    private val lessonUseCase: LessonUseCase = LessonUseCase(context)

    // データバインディング：レッスンリスト
    @get:Bindable
    var lessonListItems = ObservableArrayList<Lesson>()
        set(value) {
            // Replacing the whole list needs this notification so the binding rebinds to the new
            // instance.
            field = value
            // データバインディングのプロパティID（lessonListItems）
            notifyPropertyChanged(BR.lessonListItems)
        }

    // 共通部品：ダイアログ（処理中ダイアログ）
    private var dialogProgress: CommonDialogProgress = CommonDialogProgress()

    // アダプタ（RecyclerView表示用アダプタ）
    private var adapter: SearchListConditionRecyclerViewAdapter? = null

    // データバインディング：レッスンリストの有無
    @get:Bindable
    var hasLessonList = true
        set(value) {
            field = value
            // データバインディングのプロパティID（hasLessonList）
            notifyPropertyChanged(BR.hasLessonList)
        }

    // サブスクライバ
    val loadCompleteOSubject = PublishSubject.create<Any>()
    /**
     * Holds an empty Subscription; only this object is emitted on loadCompleteOSubject to signal
     * completion.
     */
    var subscription: Subscription = Subscriptions.empty()

    init {
        subscription.unsubscribe()
    }

    // 共有ViewModel
    private val sharedViewModel = ViewModelProvider((context as FragmentActivity)).get(SharedViewModel::class.java)

    // レッスン検索条件
    private var lessonSearchConditions = sharedViewModel.lessonSearchConditions

    // ダイアログフラグ（処理中の場合はtrue）
    private var isLoading = false

    // ダイアログフラグ（追加描画の場合はtrue）
    private var loadingMore = false

    // アプリケーションクラス
    private var uiApplication = context.applicationContext as UIApplication

    /**
     * レッスンアダプタを設定する
     */
    fun setLessonAdapter(lessonRecyclerViewAdapter: SearchListConditionRecyclerViewAdapter){
        // May stay null, so every adapter call below is null-safe.
        adapter = lessonRecyclerViewAdapter
    }

    /**
     * レッスンスケジュール系のイベントを監視する
     */
    fun setLessonScheduleSubscribe(){
        // ヘッダ情報取得
        lessonUseCase.lessonHeaderSubject?.subscribe{
            // Each call to setLessonScheduleSubscribe adds another handler, so it should be called
            // once per instance.
            getLessonHeaderInfoSuccessfully(it)
        }
        // レッスン情報取得
        lessonUseCase.lessonScheduleSubject?.subscribe{
            getLessonListSuccessfully(it)
        }
        // エラーの場合
        lessonUseCase.errorSubject?.subscribe{
            getLessonListError(it)
        }
    }

    /**
     * ヘッダ情報の取得成功時の処理
     */
    private fun getLessonHeaderInfoSuccessfully(lessonHeader: Lesson) {
        // The flag is set before the list changes so the adapter can tell this header-only update
        // apart from a full reload.
        adapter?.isUpdate = true
        // Replaces the first element, so the list must already hold at least one item; on an empty
        // list this throws.
        lessonListItems[0] = lessonHeader
    }

    /**
     * レッスン情報の取得成功時の処理
     */
    private fun getLessonListSuccessfully(lessonListItemArray: ObservableArrayList<Lesson>) {
        // 処理中ダイアログを閉じる
        dialogProgress.dismiss()

        // レッスン情報取得完了のイベントを発行
        loadCompleteOSubject.onNext(subscription)

        // ダイアログフラグを更新
        isLoading = false

        // adapterに読み込み状態を渡す。
        adapter?.setResetLoadStatus(loadingMore)

        // レッスン情報をセットする
        if (loadingMore) {
            // For paging, each received lesson is copied into a new Lesson through the use case
            // before being appended.
            val addItems = ObservableArrayList<Lesson>().apply {
                for (i in 0 until lessonListItemArray.size) {
                    this.add(lessonUseCase.setLessonData(Lesson(), lessonListItemArray[i]))
                }
            }
            // Appending to the existing ObservableArrayList fires its own change events without
            // replacing the bound instance.
            lessonListItems.addAll(addItems)
        } else {
            // A fresh search swaps in the received list; the setter notifies the binding.
            lessonListItems = lessonListItemArray
        }

        // Shares the same list instance with other screens through the activity-scoped
        // SharedViewModel.
        sharedViewModel.searchTodayLessonObservableArrayList = lessonListItems

        // レッスンリストの有無を確認する
        hasLessonList = lessonListItems.size > 0
    }

    /**
     * レッスン情報取得失敗時の処理
     */
    private fun getLessonListError(responsePair: ResponseErrorPair) {
        // Progressを閉じる
        dialogProgress.dismiss()

        // 処理フラグを更新
        isLoading = false

        // ポップアップの表示処理
        if(!loadingMore) {
            val code = responsePair.apiResposeCode
            // For either token error, the saved access token is cleared before navigating to
            // login.
            if (code == Constants.ERROR_CODE_TOKEN_ERROR || code == Constants.ERROR_CODE_TOKEN_INVALID_ERROR) {
                //　ユーザーが退会済みやアクセストークンエラーの場合
                uiApplication.sharedPreferences.edit().putString("ACCESS_TOKEN", "")?.apply()
                transitionLogin()
            } else {
                // Any other error shows a popup whose confirm callback may retry or finish.
                CommonPopup(context).errorDialogSubTitle(ErrorPopUpConfirm(responsePair), responsePair)
            }
        }
    }

    /**
     * レッスン検索を実行する
     */
    fun doLessonSearch(isLoadingMore: Boolean = false): Boolean {
        // 処理中の場合は処理しない
        if(isLoading) return false

        // 体感メータがすべてオフの場合は処理をしない
        if (!lessonSearchConditions.strength0 && !lessonSearchConditions.strength1 && !lessonSearchConditions.strength2) return false

        // ダイアログを表示する
        this.dialogProgress.show(this.fragmentManager, "CommonDialogProgress")

        // 追加読み込みの場合はその処理の表示制御フラグをtrueにする
        loadingMore = isLoadingMore

        // リクエストパラメータを作成する
        val params = getRequestParams(isLoadingMore)

        // Results arrive asynchronously through the subjects subscribed in
        // setLessonScheduleSubscribe.
        lessonUseCase.getLessonSearch(params)

        // 処理中フラグをtrueにする
        isLoading = true

        // Returns true only when a request was issued; false means a search was already running or
        // no strength was selected.
        return true
    }

    /**
     * リクエストパラメータの作成
     */
    private fun getRequestParams(isLoadingMore: Boolean) : HashMap<String, String> {

        val params = HashMap<String, String>()

        // 都道府県のkbnを取得
        val prefectureArray = UtilTrans.prefectureArray
        // The stored condition is an index into UtilTrans.prefectureArray, and the array value is
        // what gets sent.
        val prefectureKbn = prefectureArray[lessonSearchConditions.prefectureKbn]
        params["prefectureKbn"] = prefectureKbn.toString()

        // 店舗idを取得
        val studioId = sharedViewModel.searchLessonStudioObservableArrayList[lessonSearchConditions.studioIdListIndex].id
        // The studio is also stored as an index, here into the shared studio list, and that item's
        // id is sent.
        params["studioId"] = studioId.toString()

        // 体感メータのチェックされているものを取得
        val strengthKbnArray = arrayListOf<Int>().apply {
            // Each checked strength box maps to a code of 1, 2 or 3.
            if (lessonSearchConditions.strength0) add(1)
            if (lessonSearchConditions.strength1) add(2)
            if (lessonSearchConditions.strength2) add(3)
        }

        // リスト表示件数(offSet)を取得
        val displayCount = if (isLoadingMore && lessonListItems.size > 1) lessonListItems.size - 1 else 0
        // The offset leaves out the first slot, the one header updates overwrite. With 21 items
        // while paging it is 20; a reload or a one-item list gives 0.
        params["displayCount"] = displayCount.toString()

        // レッスン検索区分
        params["lessonSearchKbn"] = Constants.LESSON_SEARCH_KBN_TODAY.toString()

        // 体感メータ区分
        params["strengthKbn"] = strengthKbnArray.joinToString()

        // For example, with strength0 and strength2 checked, strengthKbn is "1, 3" because
        // joinToString uses its default ", " separator.
        return params
    }

    /**
     * ログイン画面遷移
     */
    private fun transitionLogin() {
        val navigator = Navigator(context)
        // Login opens on the main looper after 500 ms, not straight away.
        Handler(Looper.getMainLooper()).postDelayed(
                { navigator.navigateToLogin()},
                500
        )
    }

    /**
     * ヘッダーの情報のみを取得する
     */
    fun doLessonSearchHeaderInfo(): Boolean {
        // 処理中の場合は処理しない
        if(isLoading) return false

        // 体感メータがすべてオフの場合は処理をしない
        if (!lessonSearchConditions.strength0 && !lessonSearchConditions.strength1 && !lessonSearchConditions.strength2) return false

        // リクエストパラメータを作成する
        val params = getRequestParams(false)

        // Unlike doLessonSearch, this shows no progress dialog and leaves isLoading false. The
        // header result goes to getLessonHeaderInfoSuccessfully.
        lessonUseCase.getLessonSearchGetHeaderInfo(params)
        return true
    }

    /**
     * インナークラスの処理（ポップアップのタップ時の処理）
     */
    inner class ErrorPopUpConfirm(val responseErrorPair: ResponseErrorPair) : PopupDelegate {
        override fun dismissAndReturn(value: Int) {
            // Only YES acts. 5xx codes retry a fresh search, except 503, which is not in either
            // range. The maintenance and trouble codes close the app, and any other code does
            // nothing.
            if ( value == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES ) {
                //　サーバーエラー500番台
                when (responseErrorPair.apiResposeCode) {
                    in 500..502, in 504..599 -> { doLessonSearch() }
                    //　503,800,900エラー
                    Constants.API_ERROR_CODE_MAINTENANCE,
                    Constants.API_ERROR_CODE_SYSTEM_MAINTENANCE,
                    Constants.API_ERROR_CODE_SYSTEM_TROUBLE -> {
                        val navigator  = Navigator(context)
                        // Reached only for the maintenance or system-trouble codes.
                        navigator.navigateToFinish()
                    }
                }
            }
        }
    }
}
