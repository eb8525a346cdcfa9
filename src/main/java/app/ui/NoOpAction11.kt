package app.ui

/**
 * No-op implementation for a zero-arg callback.
 */
object NoOpAction11 : () -> Unit {

	/**
	 * Empty body, so invoking this callback has no effect at all.
	 */
	override fun invoke() {
	}
}
