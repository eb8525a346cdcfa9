package app.ui

/**
 * Sealed, so its subclasses must live in this package and module.
 */
sealed class BaseModel {
    /** The labels could not be read; [throwable] is the cause, or null when there were none. */
    data class ErrorState(val throwable: Throwable? = null) : BaseModel()
}
