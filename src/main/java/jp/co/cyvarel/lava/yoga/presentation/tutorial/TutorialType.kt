/*
 * Lists the tutorial pages; their declaration order sets the page order and the page count.
 */
package jp.co.cyvarel.lava.yoga.presentation.tutorial

enum class TutorialType {
    SEARCH, STAMP, POINT, PUSH
}
