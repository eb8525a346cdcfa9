package app.ui

/** Loads the user's portfolio amounts once. */
interface InfoSource {
    suspend fun execute(): Result2<Exception, EquityAmounts>
}
