/*
 * Gson-mapped pair of raw and formatted strings, each defaulting to the same table string.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FormattedValue(
	@SerializedName("raw") val valueRaw: String? = StringTable.decodeString(14228),
	@SerializedName("formatted") val valueFormatted: String? = StringTable.decodeString(14228)
)
