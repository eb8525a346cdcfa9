package br.com.evlavan.model.trade

import app.ui.StringTable
import java.math.BigDecimal
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

const val ONE_SECOND: Int = 1000
private const val SMALLER = -1
private const val SAME = 0
private const val BIGGER = 1

data class TradeResponse(
    val date: Long,
    val price: String?,
    val amount: String,
    val tid: Long,
    val type: String?
) : Comparable<TradeResponse> {

    fun getDataAsObject(): Date {

        val calendar = GregorianCalendar.getInstance(
            Locale(StringTable.decodeString(41129), StringTable.decodeString(41130))
        )
        // date holds Unix seconds; times 1000 gives milliseconds, e.g. 1700000000 becomes
        // 1700000000000.
        calendar.timeInMillis = date * ONE_SECOND
        return calendar.time
    }

    /**
     * Sorts newest date first, then by ascending tid, amount, price and type; a null amount, price
     * or type sorts before a non-null one.
     */
    override fun compareTo(other: TradeResponse): Int {

        // 1st compare by date, newest first
        if (this.date > other.date) return SMALLER
        if (this.date < other.date) return BIGGER

        // 2nd compare by tid
        if (this.tid > other.tid) return BIGGER
        if (this.tid < other.tid) return SMALLER

        // 3rd compare by amount
        val thisAmount = this.amount.toBigDecimalOrNull()
        val otherAmount = other.amount.toBigDecimalOrNull()
        when {
            thisAmount != null && otherAmount != null -> {
                if (thisAmount.compareTo(otherAmount) > 0) return BIGGER
                else if (thisAmount.compareTo(otherAmount) < 0) return SMALLER
            }
            (thisAmount == null && otherAmount != null) -> return SMALLER
            (thisAmount != null && otherAmount == null) -> return BIGGER
        }

        // 4rd compare by price
        val thisPriceBD = this.price?.let { BigDecimal(it) }
        // Unlike amount, a non-numeric price makes BigDecimal throw NumberFormatException here.
        val otherPriceBD = other.price?.let { BigDecimal(it) }

        when {
            thisPriceBD != null && otherPriceBD != null -> {
                val comparePrices = thisPriceBD.compareTo(otherPriceBD)
                // BigDecimal.compareTo yields -1 or 1 here, matching SMALLER and BIGGER.
                if (comparePrices != SAME) return comparePrices
                // equal prices fall through to the type comparison
            }
            (thisPriceBD == null && otherPriceBD != null) -> return SMALLER
            (thisPriceBD != null && otherPriceBD == null) -> return BIGGER
        }

        // 5rd compare by type
        if ((this.type != null) && (other.type != null)) {
            // Trim drops leading and trailing spaces and control characters; the comparison
            // ignores case.
            val compareType = this.type.trim { it <= ' ' }.compareTo(other.type.trim { it <= ' ' }, true)
            // equal types count as the same trade
            return compareType
        } else if ((this.type == null) && (other.type != null)) {
            return SMALLER
        } else if ((this.type != null) && (other.type == null)) {
            return BIGGER
        }

        // Reached only when date, tid, amount and price tie and both types are null.
        return SAME
    }
}
