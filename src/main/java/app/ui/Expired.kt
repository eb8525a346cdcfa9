package app.ui

/** The PIN block's countdown has finished. */
internal object Expired : SealedBase()
