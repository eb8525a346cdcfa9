package app.ui

/**
 * Callable that does nothing when invoked; it serves as an empty callback.
 */
internal object PixTransferNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
