package app.ui

/**
 * A screen that filters its list by the text typed into it; [InputWatcher2] sets [currentInput],
 * then calls [filter].
 */
interface FilterScreen {
    var currentInput: String

    fun filter()
}
