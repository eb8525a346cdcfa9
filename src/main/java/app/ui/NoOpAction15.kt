package app.ui

/**
 * No-op implementation for a zero-arg callback.
 */
object NoOpAction15 : () -> Unit {

	/**
	 * Does nothing when invoked; it only returns Unit to the caller.
	 */
	override fun invoke() {
	}
}
