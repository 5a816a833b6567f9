package jp.co.cyvarel.lava.yoga.usecase.entity

import java.io.Serializable

//Lesson
data class Lesson(
        //検索条件
        var searchConditions: SearchConditions = SearchConditions(),
        //レッスンオプションデータ
        var lessonOptionData: LessonOptionData? = null,
        //予約可否フラグ
        var reserveEnableFlg: Boolean = false,
        //キャンセル可否フラグ
        var cancelEnableFlg: Boolean = false,
        //予約済フラグ
        var reservedFlg: Boolean = false,
        //レッスンスケジュールID
        var lessonScheduleId: Int = 0,
        //レッスンリザーブID
        var lessonReserveId: Int = 0,
        //レッスン日
        var lessonDate: String = "",
        //曜日
        var lessonDateWeek: String = "",
        //レッスン時間
        var lessonTime: String = "",
        //店舗名
        var studioName: String = "",
        //レッスン店舗名
        var lessonStudioName: String = "",
        //レッスン名
        var lessonName: String = "",
        //画像遷移区分
        var transitionKbn: Int = 0,
        //画像遷移リンク
        var imageLink: TransitionImageLink = TransitionImageLink(),
        //テキスト
        var text: String = "",
        //レッスンスケジュールバージョン番号
        var lessonScheduleVersionNo: Int = 0,
        //レッスンリザーブバージョン番号
        var lessonReserveVersionNo: Int = 0,
        //遷移URL
        var transitionUrl: String = "",
        //強度
        var strength: String = "",
        //講師名
        var instructorName: String = "",
        //講師区分
        var instructorKbn: Int = 0,
        //10min Yoga表示フラグ
        var tenMinutesYogaDisplay: Boolean = false,
        //10min Yoga地区アイコン
        var tenMinutesYogaIcon: Int = 0,
        //10min Yoga地区タイトル名
        var tenMinutesYogaTitleName: String = "",
        //10min Yoga地区名
        var tenMinutesYogaName: String = "",
        //レッスン区分
        var lessonKbn: Int = 0,
        //レッスン案内文言
        var lessonInfoMessage: String = "",
        //予約状況区分
        var reserveStatusKbn: Int = 0,
        //キャンセル待ち順
        var cancelWaitOrder: Int = 0,
        //追加料金フラグ
        var addChargeFlg: Int = 0,
        //追加料金
        var addChargeFee: Int = 0,
        //アンケート回答要否
        var answerKbn: Int = 0,
        //アンケートURL
        var answerUrl: Link = Link(),
        //アンケート回答期限日時
        var answerLimitDate: String = "",
        //レッスン会員履歴区分
        var lessonMemberHistoryKbn: Int = 0
) : Serializable
