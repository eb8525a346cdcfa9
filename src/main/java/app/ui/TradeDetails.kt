/*
 * Holds one trade's values in read-only properties; price is a BigDecimal, fee a Double and
 * quantity a String.
 */
package app.ui

import java.math.BigDecimal

class TradeDetails(
	val symbol: String,
	val currency: String,
	val price: BigDecimal,
	val quantity: String,
	val status: String,
	val side: String,
	val fee: Double,
	val description: String,
	val id: String,
	val summary: HeaderInfo,
	val owner: UserAction2,
	val account: WithdrawInfo,
	val reference: String,
	val count: Int
)
