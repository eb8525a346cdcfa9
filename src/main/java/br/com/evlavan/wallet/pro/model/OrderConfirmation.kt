/*
 * Holds the details of an order shown for confirmation, as a Serializable sealed type with one
 * case for market orders and one for limit orders. Both cases take the same ten values and pass
 * each on to the base constructor. Code can therefore read any field through the base type and use
 * a when over the two cases to tell the order kind apart.
 */
package br.com.evlavan.wallet.pro.model

import br.com.evlavan.model.asset.CategoryId
import java.io.Serializable
import java.math.BigDecimal

/**
 * Serializable lets an instance be put in a Bundle, but that works only if CategoryId is
 * serializable too.
 */
sealed class OrderConfirmation(
    open val categoryId: CategoryId,
    open val symbol: String,
    open val pair: String,
    open val title: String,
    open val isBuyType: Boolean,
    open val quantity: BigDecimal,
    open val price: BigDecimal,
    open val total: BigDecimal,
    open val customTerm: Boolean,
    open val termUrl: String,
) : Serializable {
    /**
     * The generated equals, hashCode and copy use only these constructor properties.
     */
    data class MarketOrderConfirmation(
        override val categoryId: CategoryId,
        override val symbol: String,
        override val pair: String,
        override val title: String,
        override val isBuyType: Boolean,
        override val quantity: BigDecimal,
        override val price: BigDecimal,
        override val total: BigDecimal,
        override val customTerm: Boolean,
        override val termUrl: String,
    ) : OrderConfirmation(
        categoryId = categoryId,
        symbol = symbol,
        pair = pair,
        title = title,
        isBuyType = isBuyType,
        quantity = quantity,
        price = price,
        total = total,
        customTerm = customTerm,
        termUrl = termUrl
    )

    /**
     * Holds the same fields as the market case, so only the class shows which kind of order is
     * confirmed.
     */
    data class LimitOrderConfirmation(
        override val categoryId: CategoryId,
        override val symbol: String,
        override val pair: String,
        override val title: String,
        override val isBuyType: Boolean,
        override val quantity: BigDecimal,
        override val price: BigDecimal,
        override val total: BigDecimal,
        override val customTerm: Boolean,
        override val termUrl: String,
    ) :
        OrderConfirmation(
            categoryId = categoryId,
            symbol = symbol,
            pair = pair,
            title = title,
            isBuyType = isBuyType,
            quantity = quantity,
            price = price,
            total = total,
            customTerm = customTerm,
            termUrl = termUrl
        )
}
