/*
 * Drives the lesson reservation list screen through data binding. setLessonSubscribe attaches
 * handlers to the use case's result and error subjects, then starts a load while a progress dialog
 * is shown. A result replaces lessonListItems, which notifies bound views, and the same list
 * instance is also stored in the activity-scoped SharedViewModel. Token errors overwrite the saved
 * access token and move to login after a delay. Other errors open a popup whose ErrorPopUpConfirm
 * callback calls navigateToFinish, goes back a screen or does nothing.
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
import jp.co.cyvarel.lava.yoga.helper.component.CommonDialogProgress
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.lesson.MyLessonUseCase

class MyLessonReserveListViewModel(val context: Context, private val fragmentManager: FragmentManager) : BaseObservable() {
    private val lessonUseCase: MyLessonUseCase = MyLessonUseCase(context)
    /**
     * The context must be a FragmentActivity or this cast throws; the SharedViewModel is scoped to
     * that activity, so other components using the same activity get the same instance.
     */
    private val sharedViewModel: SharedViewModel = ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)

    private var dialogProgress = CommonDialogProgress()
    private var uiApplication: UIApplication
    /**
     * Replacing the whole list fires notifyPropertyChanged so bound views rebind; changes made
     * inside the list rely on ObservableArrayList's own change callbacks instead.
     */
    @Bindable
    var lessonListItems: ObservableArrayList<Lesson> = ObservableArrayList()
        set(value) {
            field = value
            // データバインディングのプロパティID
            notifyPropertyChanged(BR.lessonListItems)
        }

    init {
        uiApplication = context.applicationContext as UIApplication
    }

    /**
     * ＜処理概要＞
     * 画面表示後にレッスン予約一覧を更新する。
     *
     * @param なし
     * @return なし
     */
    fun setLessonSubscribe(){
        // The handlers are attached before onLoadLesson starts the request so a result emitted by
        // the use case reaches them; if a subject is null, the safe call skips that handler
        // entirely.
        lessonUseCase.lessonScheduleSubject?.subscribe {
            this@MyLessonReserveListViewModel.getLessonListSuccessfully(it)
        }

        lessonUseCase.errorSubject?.subscribe {
            this@MyLessonReserveListViewModel.getLessonListError(it)
        }
        onLoadLesson()
    }

    /**
     * ＜処理概要＞
     * レッスン日時一覧をロードする。
     * @param なし
     * @return なし
     */
    private fun onLoadLesson() {

        // No request parameters are added, so getLesson receives an empty map.
        val lessonData = HashMap<String, String>()
        // The dialog shown here is dismissed in both the success and the error handler, so each
        // load ends with it closed whichever way it finishes.
        dialogProgress.show(fragmentManager,"CommonDialogProgress")
        lessonUseCase.getLesson(lessonData)
    }

    /**
     * ＜処理概要＞
     * 　取得したレッスン予約一覧を表示する。
     * ＜引数＞
     *  arrayList：レッスン予約一覧
     * ＜戻り値＞
     * 　なし。
     */
    private fun getLessonListSuccessfully(arrayList: ObservableArrayList<Lesson>) {
        dialogProgress.dismiss()

        lessonListItems = arrayList
        // Both fields now point to the same list object, so later changes made inside it are seen
        // through either reference.
        sharedViewModel.homeLessonObservableArrayList = arrayList


    }


    /**
     * ＜処理概要＞
     * 　認証エラーの場合はアクセストークンを消去してログイン画面へ遷移し、
     * 　それ以外はエラーアラートを表示する。
     * ＜引数＞
     * 　responseErrorPair：エラー情報。
     * ＜戻り値＞
     * 　なし。
     */
    private fun getLessonListError(responseErrorPair: ResponseErrorPair) {

        dialogProgress.dismiss()
        // Either token error code leads to login; every other code, including unknown ones, goes
        // to the error popup.
        when(responseErrorPair.apiResposeCode){
            Constants.ERROR_CODE_TOKEN_ERROR,
            Constants.ERROR_CODE_TOKEN_INVALID_ERROR->{
                // apply() writes the preference asynchronously, so the new value is visible in
                // memory right away but may reach disk after navigation starts.
                val editor = uiApplication.sharedPreferences.edit().putString("ACCESS_TOKEN", "")
                editor?.apply()
                this@MyLessonReserveListViewModel.transitionLogin()
            }
            else->{
                // The ErrorPopUpConfirm passed here receives the popup's dismiss status and
                // chooses the next screen.
                CommonPopup(context).errorDialogSubTitle(ErrorPopUpConfirm(responseErrorPair),responseErrorPair)
            }
        }
    }

    /**
     * ＜処理概要＞
     * 　表示しているレッスン予約一覧リストを更新する。
     * ＜引数＞
     * 　arrayList：更新後のレッスン予約一覧、
     * 　lesson：変更されたレッスン。
     * ＜戻り値＞
     * 　なし。
     */
    fun updateLessonListFromListSuccessfully(arrayList: ObservableArrayList<Lesson>, lesson: Lesson) {

        lessonListItems = arrayList
        sharedViewModel.homeLessonObservableArrayList = arrayList
    }

    private fun transitionLogin(){
        var navigator = Navigator(context)
        // Posting to the main looper runs the navigation on the UI thread even when the error
        // arrives on another thread; it runs 500 ms later.
        Handler(Looper.getMainLooper()).postDelayed({
            navigator.navigateToLogin()
        }, 500L)
    }
    /**
     * クラス名：ErrorPopUpConfirm<br>
     *</br>
     * 処理概要：エラーダイアログを閉じた後の遷移を行う
     *<br>
     *
     *</br>
     */
    inner class ErrorPopUpConfirm(val responseErrorPair: ResponseErrorPair) : PopupDelegate {
        /**
         * With status 1 the action depends on the API code, and codes with no branch do nothing.
         * Any other status goes back one screen. The context must be a MainActivity and
         * tabFragmentManager must be non-null, or this throws.
         */
        override fun dismissAndReturn(status: Int){
            (context as MainActivity).apply {

                if(status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES){
                    // Codes 500–502 and 504–599 match an empty branch and do nothing; 503 is
                    // outside those ranges, so it falls to the later branches. For example, code
                    // 500 does nothing.
                    when(responseErrorPair.apiResposeCode){
                        in 500..502, in 504..599 ->{
                        }
                        Constants.API_ERROR_CODE_MAINTENANCE,
                        Constants.API_ERROR_CODE_SYSTEM_MAINTENANCE,
                        Constants.API_ERROR_CODE_SYSTEM_TROUBLE->{
                            Navigator(context).navigateToFinish()
                        }
                        Constants.ERROR_CODE_OFF_LINE,
                        Constants.ERROR_CODE_TIME_OUT->{
                            tabFragmentManager!!.onBackPressed()
                        }
                    }
                }else{
                    // Any status other than the yes status goes back one screen, whatever the
                    // error code.
                    tabFragmentManager!!.onBackPressed()
                }
            }
        }

    }


}
