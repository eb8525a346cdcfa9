/*
 * Maps a signed amount, count or percentage, or a direction string, to a PriceTrend2. Positive
 * values give APPRECIATION, negative values DEPRECIATION, and zero or null INVARIABLE.
 */
package app.ui

import java.math.BigDecimal
import kotlin.jvm.internal.DefaultConstructorMarker

class TrendClassifier private constructor() {
	public fun classify(amount: BigDecimal?): PriceTrend2 =
		when (amount?.compareTo(BigDecimal.ZERO)) {
			1 -> PriceTrend2.APPRECIATION
			-1 -> PriceTrend2.DEPRECIATION
			else -> PriceTrend2.INVARIABLE
		}

	public fun classify(quantity: Int?): PriceTrend2 =
		when ((quantity)?.compareTo(0)) {
			1 -> PriceTrend2.APPRECIATION
			-1 -> PriceTrend2.DEPRECIATION
			else -> PriceTrend2.INVARIABLE
		}

	public fun classify(percentage: Double?): PriceTrend2 =
		when ((percentage)?.compareTo(0.0)) {
			1 -> PriceTrend2.APPRECIATION
			-1 -> PriceTrend2.DEPRECIATION
			else -> PriceTrend2.INVARIABLE
		}

	/**
	 * Compares the direction case-insensitively against two decoded strings; null or any other
	 * text yields INVARIABLE.
	 */
	public fun classify(direction: String?): PriceTrend2 =
		when {
			direction.equals(decodeString(32108), ignoreCase = true) -> PriceTrend2.DEPRECIATION
			direction.equals(decodeString(32109), ignoreCase = true) -> PriceTrend2.APPRECIATION
			else -> PriceTrend2.INVARIABLE
		}

	/**
	 * Public constructor that ignores its argument and delegates to the private one.
	 */
	constructor(marker: DefaultConstructorMarker?) : this()
}
