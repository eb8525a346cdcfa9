package app.ui

/** No-op implementation for a callback taking a String. */
object NoOpStringAction12 : (String) -> Unit {

	/**
	 * The text argument is ignored and calling this changes nothing.
	 */
	override fun invoke(text: String) {
	}
}
