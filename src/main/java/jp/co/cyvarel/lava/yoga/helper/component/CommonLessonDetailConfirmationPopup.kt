/*
 * Shows a confirmation dialog for the lesson held in the activity-scoped SharedViewModel. The
 * button's background, its label and the confirm message depend on the lesson's flags and on where
 * the dialog was opened, given by the "isFromLessonCalendar" and "lessonListKbn" arguments. The
 * caller should call setActivity before showing, so that the action and close buttons can report
 * YES or NO through PopupDelegate.dismissAndReturn before the dialog dismisses itself. While the
 * dialog is built, a CommonDialogProgress is shown, and the main content is made visible 500 ms
 * later.
 */
package jp.co.cyvarel.lava.yoga.helper.component

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.databinding.CommonLessonDetailConfirmationPopupBinding
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.helper.LessonListKbn
import jp.co.cyvarel.lava.yoga.presentation.common.view.activity.WebViewActivity
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate

class CommonLessonDetailConfirmationPopup : DialogFragment() {
    //呼び出し元アクティビティをフィールドにセット
    private var callingActivity: PopupDelegate? = null

    /**
     * The delegate is kept only in this field and not in the arguments; while it is null, the ?.
     * calls skip the callback and the buttons only dismiss.
     */
    fun setActivity(p: PopupDelegate){
        callingActivity = p
    }

    private val commonLessonCancelButton = R.drawable.common_lesson_button
    private val commonLessonReserveButton = R.drawable.common_lesson_button2

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val builder = AlertDialog.Builder(context!!)

        //ビューバインディング関連
        val binding = DataBindingUtil.inflate<CommonLessonDetailConfirmationPopupBinding>(
            LayoutInflater.from(activity), R.layout.common_lesson_detail_confirmation_popup, null, false
        )
        // The ViewModel is scoped to the host activity, so the caller must set lesson there before
        // showing; the cast needs the context to be a FragmentActivity.
        val sharedViewModel = ViewModelProvider(context as FragmentActivity)[SharedViewModel::class.java]

        builder.setView(binding.root)

        val alertDialog = builder.create()
        // The transparent window background lets the layout's own shape show, and the width is
        // stretched to the screen.
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        val lesson = sharedViewModel.lesson
        // With no lesson, nothing is bound and neither button gets a listener; only the progress
        // and reveal step below runs.
        if(lesson != null){
            binding.lesson = lesson
            setStrengthDetailLink(binding)

            //タイトルセット
            binding.title.text = this.arguments!!.getString("title")

            // The calendar flag is checked first, so it wins over lessonListKbn; getBoolean gives
            // false when the argument is absent.
            val lessonListKbn = this.arguments!!.getSerializable("lessonListKbn")
            val isFromLessonCalendar = this.arguments!!.getBoolean("isFromLessonCalendar")

            val reserveConfirmMessage = this.getString(R.string.L03_041_confirm_message)
            val cancelConfirmMessage = this.getString(R.string.L03_042_confirm_message)
            val cancelWaitConfirmMessage = this.getString(R.string.L03_043_confirm_message)

            // Example: reserveStatusKbn 1 and reservedFlg false gives the reserve background,
            // message and label. reservedFlg true with cancelEnableFlg true gives the cancel set.
            // reservedFlg true with cancelEnableFlg false gives empty text on the reserve
            // background.
            if (isFromLessonCalendar) {
                //強度別レッスンカレンダー画面から飛んできた場合
                binding.actionButton.setBackgroundResource(
                    if (lesson.cancelEnableFlg && lesson.reservedFlg) commonLessonCancelButton else commonLessonReserveButton
                )

                // The first two cases need reservedFlg false and the third needs it true, so at
                // most one matches; an unreserved lesson with any other status gets an empty
                // message.
                binding.actionMessage.text = when {
                    lesson.reserveStatusKbn == 1 && !lesson.reservedFlg -> {
                        reserveConfirmMessage // 確保する
                    }
                    lesson.reserveStatusKbn == 2 && !lesson.reservedFlg -> {
                        cancelWaitConfirmMessage // キャンセルを待つ
                    }
                    lesson.cancelEnableFlg && lesson.reservedFlg -> {
                        cancelConfirmMessage // 予約しない
                    }
                    else -> {
                        ""
                    }
                }
                // These conditions mirror the message cases above, so the label and the message
                // must be changed together.
                binding.actionButton.text =
                    if (lesson.reserveStatusKbn == 1 && !lesson.reservedFlg)
                        context!!.getString(R.string.L03_041_title) // 確保する
                    else if (lesson.reserveStatusKbn == 2 && !lesson.reservedFlg)
                        context!!.getString(R.string.L03_043_title) // キャンセルを待つ
                    else if (lesson.cancelEnableFlg && lesson.reservedFlg)
                        context!!.getString(R.string.L03_042_title) // 予約しない
                    else
                        ""
                binding.lessonInfoMessage.text = lesson.lessonInfoMessage
            } else if (lessonListKbn == LessonListKbn.SEARCHED_LIST) {
                //レッスン検索画面で強度指定から飛んできた場合
                binding.actionButton.setBackgroundResource(commonLessonReserveButton)

                //キャンセル不可（レッスン検索画面は予約しかできない）
                binding.actionMessage.text =
                    when (lesson.reserveStatusKbn) {
                        // Here only reserveStatusKbn decides the text; reservedFlg and
                        // cancelEnableFlg are ignored.
                        1 -> {
                            reserveConfirmMessage // 確保する
                        }
                        2 -> {
                            cancelWaitConfirmMessage // キャンセルを待つ
                        }
                        else -> {
                            ""
                        }
                    }

                binding.actionButton.text =
                    if (lesson.reserveStatusKbn == 1)
                        context!!.getString(R.string.L03_041_title) // 確保する
                    else if (lesson.reserveStatusKbn == 2)
                        context!!.getString(R.string.L03_043_title) // キャンセルを待つ
                    else
                        ""

                binding.lessonInfoMessage.text = lesson.lessonInfoMessage
            } else {
                //その他の画面から飛んできた場合
                binding.actionButton.setBackgroundResource(
                    if (lesson.cancelEnableFlg) commonLessonCancelButton else commonLessonReserveButton
                )
                // Other screens offer only cancellation: the message and label are filled only
                // when cancelEnableFlg is true.
                binding.actionMessage.text = if (lesson.cancelEnableFlg) cancelConfirmMessage else ""
                binding.actionButton.text =
                    if (lesson.cancelEnableFlg) context!!.getString(R.string.L03_042_title) else ""
                binding.lessonInfoMessage.text = lesson.lessonInfoMessage
            }
            binding.actionButton.apply {
                setOnClickListener {
                    // The button is disabled for 500 ms to block double taps, then reports YES and
                    // dismisses.
                    isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed({
                        isEnabled = true
                    }, 500L)
                    callingActivity?.dismissAndReturn(Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES)
                    dismiss()
                }
            }

            binding.closeModal.setOnClickListener {
                // Closing reports NO to the delegate before dismissing.
                callingActivity?.dismissAndReturn(Constants.CONFIRM_POPUP_CALLBACK_STATUS_NO)
                dismiss()
            }
        }

        val dialogProgress = CommonDialogProgress()
        // The progress dialog goes on the activity's fragment manager and is separate from this
        // dialog.
        dialogProgress.show(activity!!.supportFragmentManager, "CommonDialogProgress")
        Handler(Looper.getMainLooper()).postDelayed({
            binding.mainContent.visibility = View.VISIBLE
            // dismissAllowingStateLoss avoids an exception if the activity's state was saved
            // during the 500 ms.
            dialogProgress.dismissAllowingStateLoss()
        },500L)

        return alertDialog
    }

    /**
     * Wires the intensity detail button. WEBVIEW opens WebViewActivity with the "URL" extra and no
     * transition animation; WEBTO sends the URL to an external ACTION_VIEW handler; a null or any
     * other type does nothing.
     */
    private fun setStrengthDetailLink(binding: CommonLessonDetailConfirmationPopupBinding) {
        binding.commonLessonItem.kyodoDetailBtn.apply {
            setOnClickListener {
                isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    isEnabled = true
                }, 500L)

                // binding.lesson is read when the button is tapped, not when it is wired.
                when(binding.lesson?.imageLink?.transitionType) {
                    ExtensionUtils.Companion.TransitionType.WEBVIEW -> {
                        binding.lesson?.imageLink?.apply {
                            // This cast requires the host to be MainActivity.
                            val mainActivity = this@CommonLessonDetailConfirmationPopup.context as MainActivity
                            val intent = Intent(this@CommonLessonDetailConfirmationPopup.context, WebViewActivity::class.java)
                            intent.putExtra("URL", transitionUrl)
                            mainActivity.startActivity(intent)
                            mainActivity.overridePendingTransition(0, 0)
                        }
                    }

                    ExtensionUtils.Companion.TransitionType.WEBTO -> {
                        val uri: Uri = Uri.parse(binding.lesson?.imageLink?.transitionUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        this@CommonLessonDetailConfirmationPopup.context?.startActivity(intent)
                    }

                    else -> {}
                }
            }
        }
    }

    fun showDialog(activity: FragmentActivity) {
        try {
            // Any exception from show, such as calling it after state is saved, is swallowed, so
            // the dialog just does not appear.
            this.show(activity.supportFragmentManager, "dialog")
        } catch (e: Exception) {
        }
    }
}
