package app.ui

/** The menu of the home Pix screen could not be loaded. */
data object HomePixErrorState : MenuScreenState
