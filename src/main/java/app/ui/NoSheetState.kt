package app.ui

/**
 * A singleton UiConstants state with no data, so every use shares one instance.
 */
object NoSheetState : UiConstants()
