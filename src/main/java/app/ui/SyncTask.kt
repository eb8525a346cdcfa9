package app.ui

/**
 * Hands the session id and the key to [SyncRepository.sync].
 *
 * @property repository Supplies the session id.
 * @property settings Receives the sync call.
 * @property key The key passed along with the session id.
 */
class SyncTask(
    private val repository: SessionIdProvider,
    private val settings: SyncRepository,
    private val key: String
) {
    /**
     * Executes the task.
     */
    suspend fun execute() {
        // The session id is read anew on every call; the key stays fixed from construction.
        settings.sync(repository.getSessionId(), key)
    }
}
