package app.ui

/** The state of an ad slot: [Unset] or [Sentinel3]. */
sealed interface AdState
