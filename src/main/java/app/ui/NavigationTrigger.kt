package app.ui

/**
 * Drops the cached portfolio so that the next load fetches it again ([SyncTrigger]). Callers use
 * it under three names; [awaitSession] and [update] hand on to [trigger].
 */
interface Navigation {
    suspend fun trigger()
    suspend fun awaitSession() = trigger()
    suspend fun update() = trigger()
}
