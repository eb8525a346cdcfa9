package app.ui

/** Marker of the states an embedded screen posts. */
interface UiMarker
