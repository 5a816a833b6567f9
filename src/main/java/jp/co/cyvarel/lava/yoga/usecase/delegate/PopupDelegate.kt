package jp.co.cyvarel.lava.yoga.usecase.delegate

interface PopupDelegate {
    /**
     * Receives the status of the button that closed the popup: 1 for yes, 2 for no or close.
     */
    fun dismissAndReturn(status: Int)
}
