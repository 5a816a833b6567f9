/*
 * Gson-mapped image entry: each field reads the JSON key named in its @SerializedName and falls
 * back to zero or empty when that key is absent.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

import com.google.gson.annotations.SerializedName

data class ImageUrlList(

    @SerializedName("transitionKbn")
    var transitionKbn: Int = 0,

    @SerializedName("imageUrl")
    var imageUrl: String = "",

    @SerializedName("transitionUrl")
    var transitionUrl: String = ""
)
