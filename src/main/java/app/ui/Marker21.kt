package app.ui

/** A marker state, matched with `is`. */
interface Marker21
