package app.ui

/** The home fixed-income showcase while its items load: the section draws skeleton rows. */
data object UiStateEmpty : ScreenMarker
