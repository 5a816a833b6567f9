/*
 * Carries one immutable tab index set at construction; it has no behavior.
 */
package jp.co.cyvarel.lava.yoga.helper

class UpdateEventLessonSearchCondition(val tabIndex: Int)
