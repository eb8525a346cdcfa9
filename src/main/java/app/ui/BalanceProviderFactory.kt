/*
 * Builds a BalanceProvider only when FeatureFlags reports support; otherwise callers get null.
 */
package app.ui

object BalanceProviderFactory {

	val isAvailable: Boolean
		get() = FeatureFlags.isSupported()

	fun createInstance(): BalanceProvider? = if (isAvailable) FeatureFlags() else null
}
