/*
 * Callbacks that report whether booking or cancelling a lesson succeeded, passing back the lesson
 * and its position.
 */
package jp.co.cyvarel.lava.yoga.usecase.delegate

import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson

interface BookingLessonDelegate {
    fun isBookingSuccess(
        eachItem: Lesson,
        position: Int,
        bookingAcceptDivision: Boolean
    )

    fun isCancelSuccess(
        eachItem: Lesson,
        position: Int,
        bookingAcceptDivision: Boolean
    )

    fun isBookingError()
}
