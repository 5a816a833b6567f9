/*
 * Requests one stamp rally's detail from the server and turns the JSON reply into a StampDetail,
 * which is pushed to subscribers; a failed request is pushed instead as a ResponseErrorPair.
 * getStampDetailApi stores the rally type and posts the request, passing this object as the
 * delegate. loaded and errorLoaded then act only on the stamp-detail access kind. loaded builds
 * one mount per server entry. Each mount whose stampKbn is 1 is split in two using searchTable
 * lookups on each cell's background text, and the split-off RINTOSULL mount is placed according to
 * the app's view kind. getStampDetailApi must run before a reply is parsed, because loaded reads
 * the lateinit stampRallyType.
 */
package jp.co.cyvarel.lava.yoga.usecase.stamp

import android.content.Context

import androidx.databinding.ObservableArrayList

import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.AppViewKbn
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.repository.network.HttpRequestPostOkHttp
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.AchieveType
import jp.co.cyvarel.lava.yoga.usecase.entity.CellInfo
import jp.co.cyvarel.lava.yoga.usecase.entity.MountInfo
import jp.co.cyvarel.lava.yoga.usecase.entity.MountType
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.entity.SearchStampCategory
import jp.co.cyvarel.lava.yoga.usecase.entity.StampDetail
import jp.co.cyvarel.lava.yoga.usecase.entity.StampRallyKbn
import jp.co.cyvarel.lava.yoga.usecase.entity.StampRallyType
import jp.co.cyvarel.lava.yoga.usecase.entity.StampStatus

import org.json.JSONObject

import rx.subjects.PublishSubject

/**
 * スタンプ詳細画面UseCase
 */
class StampDetailUseCase(val context: Context) : UsecaseDelegate {

    /**
     * PublishSubject only delivers values emitted after subscription, so observers must subscribe
     * before getStampDetailApi is called or they miss the result.
     */
    val stampDetailSubject = PublishSubject.create<StampDetail>()
    /**
     * Receives one pair per failed stamp-detail request; nothing is emitted here when parsing in
     * loaded throws.
     */
    val stampDetailErrorSubject = PublishSubject.create<ResponseErrorPair>()
    /**
     * Set only by getStampDetailApi; reading it in loaded before any request has been made throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stampRallyType: StampRallyType

    /**
     * Maps a cell's background text to a category and a sort value for primary mounts. Within each
     * category both numbers rise together (NORMAL 1–41 and 1–41, RINTOSULL 42–60 and 1–19), so
     * either one gives the same order of cells inside a group.
     */
    private val searchTable = listOf(
            SearchStampCategory(1, MountType.NORMAL, 1, "ヨガベーシック"),
            SearchStampCategory(2, MountType.NORMAL, 2, "ヨガビギナー"),
            SearchStampCategory(3, MountType.NORMAL, 3, "ヨガアドバンス"),
            SearchStampCategory(4, MountType.NORMAL, 4, "パワーヨガ初級"),
            SearchStampCategory(5, MountType.NORMAL, 5, "パワーヨガ中級"),
            SearchStampCategory(6, MountType.NORMAL, 6, "パワーヨガ上級"),
            SearchStampCategory(7, MountType.NORMAL, 7, "ﾘﾝﾊﾟﾘﾌﾚｯｼｭﾖｶﾞ"),
            SearchStampCategory(8, MountType.NORMAL, 8, "リラックスヨガ"),
            SearchStampCategory(9, MountType.NORMAL, 9, "美律ホルモンヨガ"),
            SearchStampCategory(10, MountType.NORMAL, 10, "ｻｳﾝﾄﾞﾌﾛｰﾖｶﾞｱｸﾃｨﾌﾞ"),
            SearchStampCategory(11, MountType.NORMAL, 11, "ｻｳﾝﾄﾞﾌﾛｰﾖｶﾞ ｴﾓｰｼｮﾝ"),
            SearchStampCategory(12, MountType.NORMAL, 12, "ネイチャーフィールヨガ"),
            SearchStampCategory(13, MountType.NORMAL, 13, "ヨガフローリラックス"),
            SearchStampCategory(14, MountType.NORMAL, 14, "ヨガフローベーシック"),
            SearchStampCategory(15, MountType.NORMAL, 15, "ヨガフローアドバンス"),
            SearchStampCategory(16, MountType.NORMAL, 16, "エナジーヨガ"),
            SearchStampCategory(17, MountType.NORMAL, 17, "ジョイフルヨガ"),
            SearchStampCategory(18, MountType.NORMAL, 18, "上半身ｽｯｷﾘ初級"),
            SearchStampCategory(19, MountType.NORMAL, 19, "上半身ｽｯｷﾘ中級"),
            SearchStampCategory(20, MountType.NORMAL, 20, "下半身きれい初級"),
            SearchStampCategory(21, MountType.NORMAL, 21, "下半身きれい中級"),
            SearchStampCategory(22, MountType.NORMAL, 22, "背中美人ヨガ"),
            SearchStampCategory(23, MountType.NORMAL, 23, "ほっそり二の腕ヨガ"),
            SearchStampCategory(24, MountType.NORMAL, 24, "美尻ヨガ"),
            SearchStampCategory(25, MountType.NORMAL, 25, "美脚ヨガ"),
            SearchStampCategory(26, MountType.NORMAL, 26, "開脚フローヨガ"),
            SearchStampCategory(27, MountType.NORMAL, 27, "肩こり改善ヨガ"),
            SearchStampCategory(28, MountType.NORMAL, 28, "お腹引き締めヨガ"),
            SearchStampCategory(29, MountType.NORMAL, 29, "骨盤筋整ヨガ"),
            SearchStampCategory(30, MountType.NORMAL, 30, "至福の睡眠ヨガ"),
            SearchStampCategory(31, MountType.NORMAL, 31, "美Body life yoga"),
            SearchStampCategory(32, MountType.NORMAL, 32, "美Face line yoga"),
            SearchStampCategory(33, MountType.NORMAL, 33, "美腸力ヨガ"),
            SearchStampCategory(34, MountType.NORMAL, 34, "ダイエットヨガ"),
            SearchStampCategory(35, MountType.NORMAL, 35, "暗闇ｷｯｸﾎﾞｸｼﾝｸﾞ"),
            SearchStampCategory(36, MountType.NORMAL, 36, "暗闇トランポリン"),
            SearchStampCategory(37, MountType.NORMAL, 37, "ｳｪｰﾌﾞﾘﾝｸﾞﾖｶﾞ【常温】"),
            SearchStampCategory(38, MountType.NORMAL, 38, "Fun Shape Perfect"),
            SearchStampCategory(39, MountType.NORMAL, 39, "Fun Shape Beauty"),
            SearchStampCategory(40, MountType.NORMAL, 40, "Fun Shape Disco"),
            SearchStampCategory(41, MountType.NORMAL, 41, "Music Yoga Burning"),
            SearchStampCategory(42, MountType.RINTOSULL, 1, "Lower Body Make-up＋"),
            SearchStampCategory(43, MountType.RINTOSULL, 2, "Upper Body Make-up＋"),
            SearchStampCategory(44, MountType.RINTOSULL, 3, "Waist Shape＋"),
            SearchStampCategory(45, MountType.RINTOSULL, 4, "Basic+"),
            SearchStampCategory(46, MountType.RINTOSULL, 5, "Jump Movement+"),
            SearchStampCategory(47, MountType.RINTOSULL, 6, "Advance+"),
            SearchStampCategory(48, MountType.RINTOSULL, 7, "Hip&Legs+"),
            SearchStampCategory(49, MountType.RINTOSULL, 8, "Back&Arms+"),
            SearchStampCategory(50, MountType.RINTOSULL, 9, "Beauty Back Style"),
            SearchStampCategory(51, MountType.RINTOSULL, 10, "Make Hip Line"),
            SearchStampCategory(52, MountType.RINTOSULL, 11, "Total Body"),
            SearchStampCategory(53, MountType.RINTOSULL, 12, "Shape up Core"),
            SearchStampCategory(54, MountType.RINTOSULL, 13, "Control Flow"),
            SearchStampCategory(55, MountType.RINTOSULL, 14, "Stretch&Conditioning"),
            SearchStampCategory(56, MountType.RINTOSULL, 15, "Refresh Body"),
            SearchStampCategory(57, MountType.RINTOSULL, 16, "Refresh Core"),
            SearchStampCategory(58, MountType.RINTOSULL, 17, "season Summer2024"),
            SearchStampCategory(59, MountType.RINTOSULL, 18, "season Halloween2024"),
            SearchStampCategory(60, MountType.RINTOSULL, 19, "season Christmas2024")
    )

    /**
     * The keys read without an isNull guard (stampRallyRuleUrl, resultCode, imageUrl and its
     * fields, stampInfoList, stampCellInfoList) must be present, or org.json throws JSONException
     * and no StampDetail is emitted.
     */
    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        when (accessKind) {
            // スタンプ詳細取得
            Constants.API_ACCESS_KIND_STAMP_DETAIL -> {
                // A fresh object per reply; every field guarded by isNull below keeps whatever
                // StampDetail starts with when the key is null or absent.
                val stampDetail = StampDetail()

                // Copies the type recorded by the most recent getStampDetailApi call, so two
                // overlapping requests both report the later type.
                stampDetail.stampRallyType = stampRallyType

                // タイトル
                if (!jsonObject.isNull("stampRallyName")) {
                    stampDetail.title = jsonObject.getString("stampRallyName")
                }

                // ルール
                stampDetail.ruleUrl = jsonObject.getString("stampRallyRuleUrl")

                // スタンプ達成数
                if (!jsonObject.isNull("stampClearPoint")) {
                    stampDetail.clearStamp = jsonObject.getInt("stampClearPoint")
                }

                // スタンプ残り数
                if (!jsonObject.isNull("stampRemainPoint")) {
                    stampDetail.remainStamp = jsonObject.getInt("stampRemainPoint")
                }

                // キャプション"/cautionがnullでない時"
                if (!jsonObject.isNull("caution")) {
                    stampDetail.caution = jsonObject.getString("caution")
                }

                stampDetail.resultCode = jsonObject.getInt("resultCode")

                // 画像設定
                val imageUrl = jsonObject.getJSONObject("imageUrl")
                // 画像URL
                stampDetail.image.imageUrl = imageUrl.getString("imageUrl")
                // 遷移タイプ
                stampDetail.image.transitionType = when (imageUrl.getInt("transitionKbn")) {
                    // Any transitionKbn outside 1–4, for example 0 or 5, falls to the else branch
                    // and behaves like 1.
                    1 -> ExtensionUtils.Companion.TransitionType.NOTHING  // 何もしない
                    2 -> ExtensionUtils.Companion.TransitionType.NATIVE   // APP内Native
                    3 -> ExtensionUtils.Companion.TransitionType.WEBVIEW  // APP内WebView
                    4 -> ExtensionUtils.Companion.TransitionType.WEBTO    //　WEBへ飛ぶ
                    else -> ExtensionUtils.Companion.TransitionType.NOTHING
                }
                // 遷移先
                stampDetail.image.transitionUrl = imageUrl.getString("transitionUrl")

                // 達成状況
                if (!jsonObject.isNull("achieveKbn")) {
                    // Only 2 counts as achieved, so 1, 3 or any other number all map to
                    // NO_ACHIEVE.
                    stampDetail.achieveType = when (jsonObject.getInt("achieveKbn")) {
                        2 -> AchieveType.ACHIEVE
                        else -> AchieveType.NO_ACHIEVE
                    }
                }

                // スタンプ情報セット 台紙ごと
                val mountInfos = ObservableArrayList<MountInfo>()
                // Each array element becomes one mount, processed in server order.
                val stampInfoList = jsonObject.getJSONArray("stampInfoList")
                for (mountInfoCount in 0 until stampInfoList.length()) {
                    val mountInfoJSONObject = stampInfoList.getJSONObject(mountInfoCount)
                    val mountInfo = MountInfo()
                    // 台紙種別
                    val isPrimaryMount = if (!mountInfoJSONObject.isNull("stampKbn")) {
                        // isPrimaryMount is true only for stampKbn exactly 1. A null or missing
                        // stampKbn also leaves mountType at its default.
                        val stampKbn = mountInfoJSONObject.getInt("stampKbn")
                        mountInfo.mountType = when(stampKbn) {
                            1 -> MountType.NORMAL
                            2 -> MountType.BONUS
                            else -> MountType.NOTHING
                        }

                        stampKbn == 1
                    } else {
                        false
                    }
                    // スタンプタイトル
                    if (!mountInfoJSONObject.isNull("stampTitle")) {
                        mountInfo.mountTitle = mountInfoJSONObject.getString("stampTitle")
                    }

                    // Cells are split by looked-up category: RINTOSULL cells go to the second list
                    // and all others to the first.
                    val cellInfos = ObservableArrayList<CellInfo>()
                    val cellInfosRintosull = ObservableArrayList<CellInfo>()

                    // セル情報 セルごと
                    val stampInfos = mountInfoJSONObject.getJSONArray("stampCellInfoList")
                    for (stampCount in 0 until stampInfos.length()) {
                        val stampInfosJSONObject = stampInfos.getJSONObject(stampCount)
                        val cellInfo = CellInfo()
                        // プレゼント情報
                        if (!stampInfosJSONObject.isNull("presentKbn")) {
                            // Only presentKbn 2 marks a present; any other non-null value clears
                            // it.
                            cellInfo.isPresent = when(stampInfosJSONObject.getInt("presentKbn")) {
                                2 -> true       // プレゼント情報あり
                                else -> false   // プレゼント情報なし
                            }
                        }
                        // スタンプ状態
                        if (!stampInfosJSONObject.isNull("stampStatusKbn")) {
                            // 2 plays the stamp animation and 3 shows an already pressed stamp; 1
                            // or any other value shows nothing.
                            cellInfo.stampStatus = when(stampInfosJSONObject.getInt("stampStatusKbn")) {
                                2 -> StampStatus.ANIMATION
                                3 -> StampStatus.PRESSED_STAMP
                                else -> StampStatus.NOTHING
                            }
                        }
                        // 背景テキスト
                        if (!stampInfosJSONObject.isNull("backGroundText")) {
                            cellInfo.backtext = stampInfosJSONObject.getString("backGroundText")
                        }
                        // 押印した日
                        if (!stampInfosJSONObject.isNull("stampIssueDate")) {
                            cellInfo.date = stampInfosJSONObject.getString("stampIssueDate")
                        }
                        // スタジオ
                        if (!stampInfosJSONObject.isNull("stampStudioName")) {
                            cellInfo.studioName = stampInfosJSONObject.getString("stampStudioName")
                        }
                        // レッスン
                        if (!stampInfosJSONObject.isNull("stampLessonName")) {
                            cellInfo.lessonName = stampInfosJSONObject.getString("stampLessonName")
                        }
                        // 通常台紙のみ背景テキストからカテゴリと表示順を検索
                        if (isPrimaryMount) {
                            // The lookup needs exact string equality, including half- and
                            // full-width characters. "Basic+" matches entry 45, but "Basic＋" with
                            // a full-width plus would match nothing, leaving category and showSort
                            // at CellInfo's defaults. find returns the first matching entry.
                            val category = searchTable.find { it.stamp == cellInfo.backtext }
                            category?.run {
                                cellInfo.category = category.category
                                cellInfo.showSort = category.showSort
                            }
                        }
                        // No lookup runs on non-primary mounts, so their cells keep CellInfo's
                        // default category. Cells reach the second list only when category equals
                        // RINTOSULL, which the lookup sets for table entries 42–60.
                        if (cellInfo.category == MountType.RINTOSULL) {
                            cellInfosRintosull.add(cellInfo)
                        } else {
                            cellInfos.add(cellInfo)
                        }
                    }

                    // The original mount keeps only the non-RINTOSULL cells, ordered by showSort.
                    mountInfo.cellInfo = sortedCellInfo(cellInfos)
                    mountInfos.add(mountInfo)

                    if (isPrimaryMount) {
                        // A derived mount is created for every primary mount, even when no cell
                        // matched a RINTOSULL entry and its list is empty.
                        val mountInfoRintosull = mountInfo.copy()
                        mountInfoRintosull.mountType = MountType.RINTOSULL
                        mountInfoRintosull.cellInfo = sortedCellInfo(cellInfosRintosull)
                        // The cast requires the application object to be a UIApplication,
                        // otherwise it throws ClassCastException.
                        val application = context.applicationContext as UIApplication
                        // In RINTOSULL view the derived mount goes to index 0, ahead of everything
                        // so far. Trace with primary mounts A then B: A gives [A', A], then B
                        // gives [B', A', A, B]. In any other view it follows its source, giving
                        // [A, A', B, B'].
                        if (application.getAppViewKbn() == AppViewKbn.RINTOSULL) {
                            mountInfos.add(0, mountInfoRintosull)
                        } else {
                            mountInfos.add(mountInfoRintosull)
                        }
                    }
                }
                // Assigned only after every mount has been built, so observers never see a partly
                // filled list.
                stampDetail.mountInfo = mountInfos

                // Reached only when every unguarded get call succeeded.
                stampDetailSubject.onNext(stampDetail)
            }
        }
    }

    /**
     * ソートして戻す
     */
    private fun sortedCellInfo(callInfos: ObservableArrayList<CellInfo>): ObservableArrayList<CellInfo> {
        // A null showSort sorts as Int.MAX_VALUE, so unmatched cells go last. sortedWith is
        // stable, so cells with equal keys keep server order. Example: showSort 3, null, 1 becomes
        // 1, 3, null.
        val sortedCellInfos = callInfos.sortedWith(compareBy { it.showSort ?: Int.MAX_VALUE })
        // sortedWith returns a plain List, so the result is copied into a new ObservableArrayList
        // for the mount's cellInfo field.
        val cellInfos = ObservableArrayList<CellInfo>()
        cellInfos.addAll(sortedCellInfos)
        return cellInfos
    }

    /**
     * Only the stamp-detail access kind is handled; errors for other kinds are ignored. Only the
     * code and message are copied into the pair.
     */
    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        when (accessKind) {
            // スタンプ詳細取得
            Constants.API_ACCESS_KIND_STAMP_DETAIL -> {
                val errorPair = ResponseErrorPair()
                errorPair.apiResposeCode = code
                errorPair.message = message
                stampDetailErrorSubject.onNext(errorPair)
            }
        }
    }

    /**
     * Maps the requested kind to the StampRallyType stored for the reply. Any kind other than
     * YOGA, LESSON_CHALLENGE or BINGO is stored as YOGA, while the request still sends that kind's
     * own number.
     */
    fun getStampDetailApi(stampRallyKbn: StampRallyKbn) {
        val param = HashMap<String, String>()
        val stampRallyType = when(stampRallyKbn) {
            StampRallyKbn.YOGA -> StampRallyType.YOGA
            StampRallyKbn.LESSON_CHALLENGE -> StampRallyType.LESSON_CHALLENGE
            StampRallyKbn.BINGO -> StampRallyType.BINGO
            else -> StampRallyType.YOGA
        }
        // Must be assigned before the request is posted, because loaded reads it when the reply
        // arrives.
        this.stampRallyType = stampRallyType
        // The server receives the numeric code from StampRallyKbn.toInt as a string form
        // parameter.
        param["stampRallyKbn"] = StampRallyKbn.toInt(stampRallyKbn).toString()
        // Passes this use case as the delegate together with the stamp-detail access kind, which
        // loaded and errorLoaded match on to route the reply.
        HttpRequestPostOkHttp(context,
                this,
                Constants.API_END_POINT_URL + Constants.STAMP_DETAIL_API,
                param,
                Constants.API_ACCESS_KIND_STAMP_DETAIL)
    }
}
