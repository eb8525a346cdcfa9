package app.ui

/** Trade event that carries nothing: the code check ended idle. */
data object EmptyScope : BaseMarker()
