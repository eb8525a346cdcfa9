package app.ui

/**
 * Looks of a screen's content; [RetroUiPlaceholder] is the placeholder shown while it loads.
 */
object RetroUiStyle {
    interface RetroUiPlaceholder
}
