package jp.co.cyvarel.lava.yoga.usecase.entity

import java.io.Serializable

/**
 * お知らせ詳細
 */
data class NewsDetail(
        var id: Int = 0,
        var date: String = "",
        var title: String = "",
        var content: String = "",
        var isImportant: Boolean = false) : Serializable
