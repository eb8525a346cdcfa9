/*
 * Holds a null text field and runs StringPool.load on initialization.
 */
package app.ui

object AppConstants {
	@JvmField
	val emptyText: String? = null
	private const val defaultValue: Double = 0.0

	init {
		StringPool.load(AppConstants::class.java, 700)
	}
}
