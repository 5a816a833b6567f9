/*
 * Holds one stamp rally's detail state, with a default for every field so it can be built empty
 * and filled in later; mountInfo is an ObservableArrayList so data binding sees changes to that
 * list.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

import androidx.databinding.ObservableArrayList
import java.io.Serializable

data class StampDetail(
    var stampRallyType: StampRallyType = StampRallyType.YOGA,
    var title: String = "",
    var ruleUrl: String = "",
    var clearStamp: Int = 0,
    var remainStamp: Int = 0,
    var caution: String = "",
    var image: ImageLink = ImageLink(),
    var achieveType: AchieveType = AchieveType.NO_ACHIEVE,
    var isBonusAnimation: Boolean = false,
    var mountInfo: ObservableArrayList<MountInfo> = ObservableArrayList(),
    var resultCode: Int = 0
) : Serializable
