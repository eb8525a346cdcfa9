package app.ui

/**
 * Sealed, so its subclasses (such as NoDataState and ContactDocument) stay in this package and module.
 */
sealed class ConstantsBase {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /** No contact request made yet, or the last one failed. */
    data object Initial : ConstantsBase()
}
