package app.ui

/** Loads the user's portfolio amounts once. */
interface InfoSource {
    suspend fun execute(): CallResult<Exception, EquityAmounts>
}
