package app.ui

data class BalanceVisibility(
	val balance: String = StringTable.decodeString(4780),
	val isToShow: Boolean = false,
	val available: String = StringTable.decodeString(4780)
) {
	/**
	 * Returns the given default whenever isToShow is false, whatever balance holds.
	 */
	fun balanceOrDefault(default: String) = if (isToShow) balance else default

	/**
	 * Returns the given default whenever isToShow is false, whatever available holds.
	 */
	fun availableOrDefault(default: String) = if (isToShow) available else default
}
