package app.ui

/** The home fixed-income showcase before it is asked for: the section draws nothing. */
data object UiStateError : ScreenMarker
