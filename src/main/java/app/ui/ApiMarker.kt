package app.ui

/** The state of the Pix and staking screens, the same type as [MarkerInterface]. */
typealias ApiMarker = MarkerInterface
