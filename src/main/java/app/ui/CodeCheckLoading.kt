package app.ui

/** A code check has started; the screen shows its loader until the next event. */
data object CodeCheckLoading : BaseMarker()
