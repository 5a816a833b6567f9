package jp.co.cyvarel.lava.yoga.helper

/**
 * タブイベント
 * tabIndex MainActivityでタップしたtabIndex
 * isScrollTop true = TOPにスクロール / false = キャンセル
 */
class UpdateEventTabAction(val tabIndex: Int, val isScrollTop: Boolean = true)
