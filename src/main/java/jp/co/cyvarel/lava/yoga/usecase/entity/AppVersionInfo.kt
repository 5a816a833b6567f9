/*
 * Serializable holder of app update info that defaults to AppUpdateKbn.NOTHING with an empty
 * version and message.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

import java.io.Serializable

import jp.co.cyvarel.lava.yoga.presentation.maintop.viewModel.AppUpdateKbn

data class AppVersionInfo(
    var appUpdateKbn: AppUpdateKbn = AppUpdateKbn.NOTHING,
    var appVersion: String = "",
    var message: String = ""
) : Serializable // 更新情報区分
