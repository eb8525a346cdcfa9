package app.ui

/** A one-time event of the asset detail screen, matched with `is`. */
sealed class SealedRequest
