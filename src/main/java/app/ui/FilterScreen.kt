package app.ui

/**
 * A screen that filters its list by the text typed into it; [FilterInputWatcher] sets [currentInput],
 * then calls [filter].
 */
interface FilterScreen {
    var currentInput: String

    fun filter()
}
