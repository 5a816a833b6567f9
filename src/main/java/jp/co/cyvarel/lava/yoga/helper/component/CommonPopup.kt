/*
 * Builds and shows the app's modal popups from a host Context, which must be a FragmentActivity
 * because each method casts it before showing. Each delegate-taking method creates a new popup
 * fragment, gives it the PopupDelegate through setActivity, and packs text plus a status constant
 * into a Bundle under string keys. It then assigns that Bundle as the fragment's arguments and
 * shows it. Key names depend on the popup class: the confirmation popup reads "button_yes", while
 * the normal-title popup reads "positive". The two error methods share one title rule, and the two
 * public confirm methods both go through the private confirmDialog. setMessageDialog is the only
 * method that takes no delegate and schedules its own dismissal.
 */
package jp.co.cyvarel.lava.yoga.helper.component

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.helper.LessonListKbn
import jp.co.cyvarel.lava.yoga.helper.UtilTrans
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair

class CommonPopup(val context: Context) {

    /**
     * エラーポップアップ
     *
     * @param confirmPopupDelegate
     * @param responseErrorPair
     */
    fun errorDialogSubTitle(
            confirmPopupDelegate: PopupDelegate,
            responseErrorPair: ResponseErrorPair) {
        // Passes the generic error title; for offline and time-out codes errorDialogDynamicTitle
        // replaces it anyway.
        errorDialogDynamicTitle(confirmPopupDelegate, responseErrorPair, R.string.common_error)
    }

    /**
     * エラーポップアップ
     *
     * @param confirmPopupDelegate
     * @param responseErrorPair
     * @param titleId
     */
    fun errorDialogDynamicTitle(
            confirmPopupDelegate: PopupDelegate,
            responseErrorPair: ResponseErrorPair,
            titleId: Int) {
        // ポップアップ
        val errorAlertDialog = CommonConfirmationTitlePopup()
        errorAlertDialog.setActivity(confirmPopupDelegate)
        val bundle = Bundle()

        // タイトルの設定（1000・1001 はエラー種別ごとのタイトル）
        val title: String? = if (responseErrorPair.apiResposeCode == Constants.ERROR_CODE_OFF_LINE ||
                responseErrorPair.apiResposeCode == Constants.ERROR_CODE_TIME_OUT) {
            // The title is typed nullable, so whatever this lookup by response code returns, null
            // included, goes into the bundle as is.
            UtilTrans.errorTypeList[responseErrorPair.apiResposeCode]
        } else {
            // Any other response code uses the caller's string resource as the title.
            context.getString(titleId)
        }

        val buttonTextYes = context.getString(R.string.common_yes)

        // ポップアップの設定
        errorAlertDialog.isCancelable = false

        // 値の受け渡し
        bundle.putString("title", title)
        bundle.putString("message", responseErrorPair.message)
        bundle.putString("button_yes", buttonTextYes)
        bundle.putInt("status", Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES)

        // ポップアップの表示
        errorAlertDialog.arguments = bundle
        // Throws ClassCastException if the context given to CommonPopup is not a FragmentActivity.
        errorAlertDialog.showDialog(context as FragmentActivity)
    }

    /**
     * エラーダイアログ
     */
    fun setErrorDialog(confirmPopupDelegate: PopupDelegate, responseErrorPair: ResponseErrorPair) {
        // ポップアップ
        val errorAlertDialog = CommonNormalTitlePopup()
        errorAlertDialog.setActivity(confirmPopupDelegate)
        val bundle = Bundle()

        // タイトルの設定（1000・1001 はエラー種別ごとのタイトル）
        val title: String? = if (responseErrorPair.apiResposeCode == Constants.ERROR_CODE_OFF_LINE ||
                responseErrorPair.apiResposeCode == Constants.ERROR_CODE_TIME_OUT) {
            UtilTrans.errorTypeList[responseErrorPair.apiResposeCode]
        } else {
            // Unlike errorDialogDynamicTitle, the fallback title here is fixed and cannot be
            // chosen by the caller.
            context.getString(R.string.common_error)
        }
        val buttonTextYes = context.getString(R.string.common_error_retry)

        // ポップアップの設定
        errorAlertDialog.isCancelable = false

        // 値の受け渡し
        bundle.putString("title", title)
        bundle.putString("message", responseErrorPair.message)
        // Stored under "positive" rather than "button_yes" because this bundle goes to
        // CommonNormalTitlePopup, and the label is the retry text rather than yes.
        bundle.putString("positive", buttonTextYes)
        bundle.putInt("status", Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES)

        // ポップアップの表示
        errorAlertDialog.arguments = bundle
        errorAlertDialog.showDialog(context as FragmentActivity)
    }

    /**
     * 確認ポップアップ
     *
     * @param confirmPopupDelegate
     * @param title
     * @param message
     * @param yesButtonInvisible
     */
    private fun confirmDialog(
            confirmPopupDelegate: PopupDelegate,
            title: String,
            message: String,
            yesButtonInvisible: Boolean) {
        // ポップアップ
        val confirmDialog = CommonConfirmationTitlePopup()
        confirmDialog.setActivity(confirmPopupDelegate)
        val bundle = Bundle()
        val buttonTextYes = context.getString(R.string.common_yes)

        // 値の受け渡し
        bundle.putString("title", title)
        bundle.putString("message", message)
        bundle.putString("button_yes", buttonTextYes)
        bundle.putInt("status", Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES)
        // Only the flag differs between the callers: confirmDialogCancelExpired passes true and
        // confirmDialogTitle passes false.
        bundle.putBoolean("button_yes_invisible", yesButtonInvisible)

        // ポップアップの表示
        confirmDialog.arguments = bundle
        confirmDialog.showDialog(context as FragmentActivity)
    }

    /**
     * 確認ポップアップ（title,メッセージ 表示）
     *
     * @param confirmPopupDelegate
     * @param title
     * @param message
     */
    fun confirmDialogTitle(
            confirmPopupDelegate: PopupDelegate,
            title: String,
            message: String) {
        confirmDialog(confirmPopupDelegate, title, message, false)
    }

    /**
     * 確認ポップアップ（予約取消期限超過した場合 表示）
     *
     * @param confirmPopupDelegate
     */
    fun confirmDialogCancelExpired(confirmPopupDelegate: PopupDelegate) {
        val title = context.getString(R.string.L03_031_cancel_expired)
        val message = context.getString(R.string.L03_031_cancel_expired_message)
        confirmDialog(confirmPopupDelegate, title, message, true)
    }

    /**
     * ポップアップ
     */
    fun lessonDetailConfirmDialog(confirmPopupDelegate: PopupDelegate, title: String, lesson: Lesson, isFromLessonCalendar: Boolean, lessonListKbn: LessonListKbn) {
        // Viewmodel
        val sharedViewModel = ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)
        // The lesson does not go in the bundle. It is put on the activity-scoped SharedViewModel
        // and overwrites any lesson stored there earlier.
        sharedViewModel.lesson = lesson

        // ポップアップ
        val confirmDialog = CommonLessonDetailConfirmationPopup()
        confirmDialog.setActivity(confirmPopupDelegate)
        val bundle = Bundle()

        // ポップアップの設定
        bundle.putString("title", title)
        // putSerializable only accepts a Serializable, so LessonListKbn must stay serializable for
        // this call to compile.
        bundle.putSerializable("lessonListKbn", lessonListKbn)
        bundle.putBoolean("isFromLessonCalendar", isFromLessonCalendar)
        bundle.putInt("status", Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES)

        // ポップアップの表示
        confirmDialog.arguments = bundle
        confirmDialog.showDialog(context as FragmentActivity)
    }

    /**
     * 確認ダイアログのメッセージを設定する
     */
    fun setMessageDialog(message:String, dismissTime:Long) {
        // ポップアップ
        val dialog = CommonMessagePopup()
        val bundle = Bundle()
        val activity = context as FragmentActivity
        val showDialog = {
            dialog.showDialog(activity)
        }

        // ポップアップの設定
        dialog.isCancelable = false

        // 値の受け渡し
        bundle.putString("message", message)

        dialog.arguments = bundle
        showDialog.invoke()

        // 一定時間後に閉じる
        val handler = Handler(Looper.getMainLooper())
        // The dismissal is posted on the main looper after dismissTime milliseconds, so 2000 shows
        // the message for about two seconds. The post is not tied to the activity lifecycle.
        handler.postDelayed({
            // dismissAllowingStateLoss is used because a plain dismiss throws
            // IllegalStateException if the activity has already saved its state when the delay
            // ends.
            dialog.dismissAllowingStateLoss()
        }, dismissTime)
    }
}
