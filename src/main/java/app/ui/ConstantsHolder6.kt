/*
 * Holds a private zero rate and makes one StringTable call when loaded.
 */
package app.ui

internal class ConstantsHolder6 {

	companion object {

		init {
			StringTable.decodeString(ConstantsHolder6::class.java, 1869)
		}

		private const val ZERO_RATE = 0.0
	}
}
