package jp.co.cyvarel.lava.yoga.helper

// 予約一覧のカレンダーを更新
class UpdateEventReserveListCalendar
