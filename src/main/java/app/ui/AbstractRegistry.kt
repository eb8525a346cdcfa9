package app.ui

sealed class AbstractRegistry {
    /** The contact could not be read. */
    data object Error : AbstractRegistry()
}
