package app.ui

interface ResultSource {
	
	/**
	 * Suspends until the result is ready, returned as a CallResult over SizeDefaults and WalletFlags.
	 */
	suspend fun fetch(): CallResult<SizeDefaults, WalletFlags>
}
