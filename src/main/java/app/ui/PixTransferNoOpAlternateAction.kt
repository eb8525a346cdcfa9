package app.ui

/**
 * A second callable that also does nothing when invoked, kept separate from the first.
 */
internal object PixTransferNoOpAlternateAction : () -> Unit {
    override fun invoke() {
    }
}
