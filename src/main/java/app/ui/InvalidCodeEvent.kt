package app.ui

/** Two-step event: the code typed was not accepted. */
data object InvalidCodeEvent : BaseMarker()
