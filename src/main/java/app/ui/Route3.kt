/*
 * A data class holding a url, whose toString wraps it between two table-decoded strings.
 */
package app.ui

data class Route3(val url: String) : Defaults17() {

	override fun toString(): String {
		return StringBuilder(StringTable.decodeString(38642)).append(url).append(StringTable.decodeString(38643)).toString()
	}
}
