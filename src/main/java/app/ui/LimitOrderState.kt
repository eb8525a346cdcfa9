package app.ui

import java.math.BigDecimal

/** A limit order's price and quantity, from which the classic order form shows the total. */
data class LimitOrderState(val price: BigDecimal, val quantity: BigDecimal) : OrderFormEvent()
