package app.ui

/**
 * No-op implementation for a zero-arg callback.
 */
object NoOpAction13 : () -> Unit {

	/**
	 * Does nothing when invoked; it can fill a required callback slot.
	 */
	override fun invoke() {
	}
}
