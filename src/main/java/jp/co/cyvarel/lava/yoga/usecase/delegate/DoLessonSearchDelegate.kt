/*
 * A single-method callback that an implementer uses to run a lesson search.
 */
package jp.co.cyvarel.lava.yoga.usecase.delegate

interface DoLessonSearchDelegate {
    fun doSearch()
}
