package app.ui

/**
 * Source of the schedule entries that WalletInViewModel shows.
 */
interface LabelRemoteSource {
    suspend fun loadLabels(): List<ScheduleEntry>
}
