/*
 * Tells loadMoreNews whether to append more news or reset and reload.
 */
package jp.co.cyvarel.lava.yoga.presentation.news.view.fragment

enum class NewsRefreshMode {
    ADD,        // 追加
    REFRESH     // リフレッシュ
}
