package app.ui

/**
 * Only this object itself maps to null. Any other value is cast without a runtime check.
 */
object Sentinel {
	/**
	 * Casts [value] to [A], or returns `null` if [value] is this sentinel.
	 */
	@Suppress("UNCHECKED_CAST")
	fun <A> sentinelCastNullable(value: Any?): A? = if (value === this) null else value as A
}
