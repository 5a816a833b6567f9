/*
 * Holds the display data for one cell and is Serializable; every field has a default, so a
 * no-argument instance is valid.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

import java.io.Serializable

/**
 * Only showSort is nullable, and it defaults to null rather than a number.
 */
data class CellInfo (
    var isPresent: Boolean = false,
    var stampStatus: StampStatus = StampStatus.NOTHING,
    var backtext: String = "",
    var date: String = "",
    var studioName: String = "",
    var lessonName: String = "",
    var category: MountType = MountType.NOTHING,
    var showSort: Int? = null
): Serializable
