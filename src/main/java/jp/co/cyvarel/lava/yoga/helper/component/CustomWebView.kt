/*
 * A plain WebView subclass whose three constructors mirror WebView's, so layouts can inflate it
 * through the two-argument one.
 */
package jp.co.cyvarel.lava.yoga.helper.component

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView（レイアウトから使う）
 */
class CustomWebView : WebView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
