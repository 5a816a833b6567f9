/*
 * Static helpers shared by the app's screens, with no state kept between calls. They check network
 * status and measure the display, action bar and status bar. They also do date work: weekday
 * indexes, date strings offset from today and day-level comparison. They expose lookup tables
 * mapping response codes to messages and a 0–47 index table. Every table property builds a new
 * object on each read, so callers may change what they get without affecting later reads.
 */
package jp.co.cyvarel.lava.yoga.helper

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.util.SparseArray
import android.util.TypedValue
import android.view.Display
import android.view.WindowManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class UtilTrans {
    companion object {
        fun isNetworkConnected(context: Context): Boolean{
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Reads activeNetworkInfo twice; a null value at either read yields false rather than
            // a crash on the first check.
            return manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isConnected
        }

        /**
         * Returns the default display's size in pixels as filled in by Display.getSize.
         */
        fun getDisplaySize(context: Context):Point {
            val metrics = DisplayMetrics()
            val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val disp: Display = manager.defaultDisplay
            disp.getMetrics(metrics)
            val size = Point()
            disp.getSize(size)
            return size
        }

        fun getActionBarHeight(context: Context): Int {
            val tv = TypedValue()
            // Resolves the theme's actionBarSize attribute; if the theme does not define it, the
            // height is reported as 0.
            return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                // Converts the resolved dimension, which may be in dp or another unit, into whole
                // pixels for this device's metrics.
                TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
            } else 0
        }

        fun getStatusBarHeight(activity: Activity) : Int {
            val rect = Rect()
            val window = activity.window
            window.decorView.getWindowVisibleDisplayFrame(rect)
            // The top edge of the window's visible frame is used as the status bar height, so the
            // value depends on the decor view's current layout.
            return rect.top
        }

        fun convertFromDpToPx(dp: Float, context: Context): Float {
            val resources = context.resources
            val metrics = resources.displayMetrics
            // Scales by display density, e.g. 16dp at density 2.0 gives 32px.
            return dp * metrics.density
        }

        fun changeFormatToWeekIndex(date: String) : Int {
            val cal = Calendar.getInstance()
            // Expects three numeric parts, year, month and day; fewer parts or non-numbers throw.
            val formatDate = date.split("/")
            // Calendar months are zero-based, so the month part is reduced by one before setting.
            cal.set(formatDate[0].toInt(),(formatDate[1].toInt()-1),formatDate[2].toInt())
            val weekOfDay = cal.get(Calendar.DAY_OF_WEEK)

            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so the result is 0 to 6 and
            // indexes weekFormat directly.
            return weekOfDay - 1
        }

        /**
         * Weekday labels in Sunday-first order, matching the indexes from changeFormatToWeekIndex.
         */
        val weekFormat: Array<String> get() {
            return arrayOf("日", "月", "火", "水", "木", "金", "土")
        }

        fun getToday(sdFormat: SimpleDateFormat): String {
            val dayOffsets = 0

            return setDate(sdFormat, dayOffsets)
        }

        fun setDate(sdFormat: SimpleDateFormat, amount: Int): String {
            val c = Calendar.getInstance()
            c.time = Date()
            // amount may be negative; Calendar carries over month and year boundaries when adding
            // days.
            c.add(Calendar.DAY_OF_MONTH, amount)
            return sdFormat.format(c.time)
        }

        fun compareByDate(c1: Calendar, c2: Calendar) :Int {
            val yearComp = c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR)
            // Compares year first, then day of year, ignoring time of day; e.g. same year with
            // days 10 and 3 gives 7, and a negative result means c1 is earlier.
            return if (yearComp == 0) c1.get(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR) else yearComp
        }

        /**
         * Maps numeric response codes to display messages; codes 1000 and 1001 share one message.
         */
        val errorTypeList: SparseArray<String> get() {
            val list = SparseArray<String>()
            list.put(400, "ログイン失敗")
            list.put(500, "レッスンキャンセル可能時間超過")
            list.put(501, "レッスン変更")
            list.put(502, "レッスン中止")
            list.put(503, "サーバーメンテナンス中")
            list.put(504, "レッスン利用性別")
            list.put(505, "会員限定レッスン")
            list.put(506, "予約可能時間超過")
            list.put(507, "予約数上限")
            list.put(508, "通常枠空きなし")
            list.put(509, "予約ステータス不正")
            list.put(510, "予約済みレッスン")
            list.put(511, "受講済みレッスン")
            list.put(512, "マスターレッスン受講回数")
            list.put(513, "スクリーンヨガ受講回数")
            list.put(700, "トークン不正")
            list.put(701, "トークン有効期限切れ")
            list.put(800, "メンテナンス")
            list.put(900, "システムエラー")
            list.put(1000, "接続できません")
            list.put(1001, "接続できません")
            return list
        }

        /**
         * Identity mapping from every key 0 through 47 to the same number.
         */
        val prefectureArray: SparseArray<Int> get() {
            val list = SparseArray<Int>()
            list.put(0, 0)
            list.put(1, 1)
            list.put(2, 2)
            list.put(3, 3)
            list.put(4, 4)
            list.put(5, 5)
            list.put(6, 6)
            list.put(7, 7)
            list.put(8, 8)
            list.put(9, 9)
            list.put(10, 10)
            list.put(11, 11)
            list.put(12, 12)
            list.put(13, 13)
            list.put(14, 14)
            list.put(15, 15)
            list.put(16, 16)
            list.put(17, 17)
            list.put(18, 18)
            list.put(19, 19)
            list.put(20, 20)
            list.put(21, 21)
            list.put(22, 22)
            list.put(23, 23)
            list.put(24, 24)
            list.put(25, 25)
            list.put(26, 26)
            list.put(27, 27)
            list.put(28, 28)
            list.put(29, 29)
            list.put(30, 30)
            list.put(31, 31)
            list.put(32, 32)
            list.put(33, 33)
            list.put(34, 34)
            list.put(35, 35)
            list.put(36, 36)
            list.put(37, 37)
            list.put(38, 38)
            list.put(39, 39)
            list.put(40, 40)
            list.put(41, 41)
            list.put(42, 42)
            list.put(43, 43)
            list.put(44, 44)
            list.put(45, 45)
            list.put(46, 46)
            list.put(47, 47)
            return list
        }
    }
}
