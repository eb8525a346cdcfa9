/*
 * Gson model for three equity totals. Each field is read from its JSON key and is null when that
 * key is missing or null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class EquityAmounts(
	@SerializedName("totalEquityAmount") 				val totalAmount			:FormattedAmount3? = null,
	@SerializedName("totalEquityAvailableAmount") 		val availableAmount		:FormattedAmount3? = null,
	@SerializedName("totalEquityBlockedAmount") 		val blockedAmount		:FormattedAmount3? = null
)
