package jp.co.cyvarel.lava.yoga.usecase.delegate

interface PopupDelegate {
    /**
     * Receives only an index; the implementer must map it back to its data.
     */
    fun dismissAndReturn(position: Int)
}
