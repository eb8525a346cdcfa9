package app.ui

/**
 * Event sent when the transaction amount is not below the available balance.
 */
data object AmountEqualsBalance : UiConstants2()
