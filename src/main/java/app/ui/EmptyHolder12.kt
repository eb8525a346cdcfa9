package app.ui

internal object EmptyHolder12 {
	// Filled in by the string table when the class is initialised
	@JvmField
	val defaultName: String? = null

	/**
	 * This runs once, when EmptyHolder12 is first accessed and before any field read returns.
	 */
	init {
		StringTable.decodeString(EmptyHolder12::class.java, 802)
	}
}
