package app.ui

/**
 * A [UiText] holding a plain text string.
 */
data class NativeLogUi(val text: String) : UiText()

/** Text for the UI; [NativeLogUi] holds a plain string. */
abstract class UiText
