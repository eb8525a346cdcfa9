package app.ui

/** Counts the attempts of a check against its limit; [AttemptCounter] keeps them in preferences. */
interface LocalStore {
    val attempts: Int

    val hasExceededLimit: Boolean

    fun incrementAttempts()
}
