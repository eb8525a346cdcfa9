/*
 * Sends true for the given key through the store, and only then runs the sync task.
 */
package app.ui

class SeenFlagWriter(
    private val store: AnalyticsEvent,
    private val waiter: SyncTask,
) {

    suspend fun persistFlag(flagKey: String) {
        store.sendHashed(flagKey, true)
        waiter.execute()
    }
}
