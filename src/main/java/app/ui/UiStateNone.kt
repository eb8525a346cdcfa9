package app.ui

/** The home staking showcase when it is not shown, before loading or after a failure. */
data object UiStateNone : Marker6
