package app.ui

/**
 * Plain object: one shared instance, and no generated toString.
 */
object OrderHistoryLoading : SealedBaseHandle()
