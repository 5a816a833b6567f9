/*
 * Starts the app's screens by class-name string through the context it holds, and opens URLs in
 * another app. Tutorial and rule screens are pushed onto the current task, while login and main
 * replace the whole task. navigateToFinish finishes the activity and those below it with the same
 * affinity, but only when the context is an Activity.
 */
package jp.co.cyvarel.lava.yoga.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 画面遷移
 * The screens are named as in the manifest, so this helper does not depend on their classes.
 */
class Navigator(val context: Context) {

    /**
     * Intent.setClassName resolves these names within the context's own package.
     */
    companion object {
        private const val TUTORIAL = "jp.co.cyvarel.lava.yoga.presentation.tutorial.TutorialActivity"
        private const val RULE = "jp.co.cyvarel.lava.yoga.presentation.tutorial.RuleActivity"
        private const val LOGIN = "jp.co.cyvarel.lava.yoga.presentation.login.view.LoginActivity"
        private const val MAIN = "jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity"
    }

    // チュートリアル画面へ
    fun navigateToTutorial() {
        // finish() only runs when the context is an Activity, removing it so that back does not
        // return here.
        context.startActivity(Intent().setClassName(context, TUTORIAL))
        (context as? Activity)?.finish()
    }

    // 利用規約画面へ
    fun navigateToRule() {
        context.startActivity(Intent().setClassName(context, RULE))
    }

    // ログイン画面へ（戻る先は残さない）
    fun navigateToLogin() {
        val intent = Intent().setClassName(context, LOGIN)
        // CLEAR_TASK only takes effect together with NEW_TASK; together they empty the task, so
        // back leaves the app instead of returning.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    // メイン画面へ（戻る先は残さない）
    fun navigateToMain() {
        val intent = Intent().setClassName(context, MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    // アプリを終了する
    fun navigateToFinish() {
        (context as? Activity)?.finishAffinity()
    }

    // 外部ブラウザでURLを開く
    fun navigateToWebTo(url: String) {
        // Throws ActivityNotFoundException when no installed app handles the URI.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
