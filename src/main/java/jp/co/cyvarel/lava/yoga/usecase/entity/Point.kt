package jp.co.cyvarel.lava.yoga.usecase.entity

import androidx.databinding.ObservableArrayList
import java.io.Serializable

/**
 * ポイント情報
 */
data class Point(var point: Int = 0,
                 var rankType: RankType = RankType.BRONZE,
                 var rankName: String = "",
                 var rankImageUrl: String = "",
                 var lostPoint: ObservableArrayList<LostPoint> = ObservableArrayList(),
                 var pointRateStore: Double = 0.0,
                 var pointRateOnline1: Double = 0.0,
                 var pointRateOnline2: Double = 0.0,
                 var rankUpYen: Int = 0,
                 var historyImageLink: Link = Link(),
                 var aboutPointLink: Link = Link(),
                 var pointUseLink: Link = Link(),
                 var campaignPage: ObservableArrayList<CampaignPage> = ObservableArrayList(),
                 var resultCode: Int = 0) : Serializable
