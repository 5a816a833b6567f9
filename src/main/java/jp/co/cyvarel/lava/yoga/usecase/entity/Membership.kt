package jp.co.cyvarel.lava.yoga.usecase.entity

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 会員証画面表示用モデルクラス
 *
 * @property memberName 会員氏名
 * @property imageUrlList 画像一覧
 * @property resultCode 結果コード
 */
data class Membership(
    @SerializedName("memberName")
    var memberName : String = "",
    @SerializedName("imageUrlList")
    var imageUrlList : ObservableArrayList<ImageUrlList> = ObservableArrayList(),
    @SerializedName("resultCode")
    var resultCode : Int = 0
) : Serializable
