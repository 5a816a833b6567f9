package jp.co.cyvarel.lava.yoga.helper

// カレンダーをリセットさせるイベント
class UpdateEventCalendarReset(val reloadCalender: Boolean = true)
