package app.ui

interface ResultSource {
	
	/**
	 * Suspends until the result is ready, returned as a Result3 over SizeDefaults and WalletFlags.
	 */
	suspend fun fetch(): Result3<SizeDefaults, WalletFlags>
}
