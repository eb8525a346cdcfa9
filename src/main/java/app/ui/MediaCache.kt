package app.ui

/**
 * The home tab's cache of the signed session ([SyncRepository]) that [HomeViewModel2] is built
 * with.
 */
class MediaCache(private val repository: SyncRepository)
