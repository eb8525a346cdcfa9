/*
 * Gson-mapped pair of optional amount strings, raw and formatted.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AmountText(
	@SerializedName("raw") val raw: String? = null,
	@SerializedName("formatted") val formatted: String? = null
)
