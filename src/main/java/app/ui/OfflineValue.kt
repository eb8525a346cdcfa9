package app.ui

/**
 * The destination chosen when there is no connection.
 */
object OfflineValue : SealedBaseA()
