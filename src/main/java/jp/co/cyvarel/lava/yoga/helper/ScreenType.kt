package jp.co.cyvarel.lava.yoga.helper

/**
 * タブ押下時に前面に表示されている画面の種類
 */
enum class ScreenType {
    /**
     * Declaration order fixes ordinal(); reordering changes ordinal values and values() order.
     */
    MAIN, // 1階層目画面から選択
    SUB_MENU, // 2階層画面からタブ選択（MainActivity状態）
    WEB_VIEW, // WebView画面から選択
    OTHER // 上記以外（3階層以上のMainActivity状態）
}
