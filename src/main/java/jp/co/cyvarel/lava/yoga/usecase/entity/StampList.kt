/*
 * Summary of one stamp rally for listing; the rally kind defaults to OTHER.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

import java.io.Serializable

data class StampList(
    var stampRallyKbn: StampRallyKbn = StampRallyKbn.OTHER,
    var title: String = "",
    var expire: String = "",
    var imageUrl: String = "",
    var isFinished: Boolean = false
) : Serializable
