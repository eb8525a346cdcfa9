package app.ui

import java.math.BigDecimal

/**
 * The user's limit: the amount still available (null when the backend sends none) and the
 * customer's tier. Callers read it both as properties and through the accessor calls.
 */
data class LimitState(val amount: BigDecimal?, val customer: LimitCustomer) {
    fun amountLimit(): BigDecimal? = amount

    fun tierInfo(): LimitCustomer = customer
}

/** The tier part of a [LimitState]. */
data class LimitCustomer(val tier: CustomerTier) {
    fun tier(): CustomerTier = tier
}
