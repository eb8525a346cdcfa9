/*
 * Maps each string resource name to its id, with one constant per resource named exactly like it.
 * Entries are sorted by character code, upper case before lower case, which is why bC comes before
 * balance_percentage.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object TradeOrderStrings {
    /**
     * Short members keep their resources' names as they are. If a resource is renamed, its entry
     * here must be renamed too, or this file stops compiling.
     */
    const val aI = app.ui.R.string.aI
    const val aQ = app.ui.R.string.aQ
    const val au = app.ui.R.string.au
    const val bC = app.ui.R.string.bC
    /**
     * Each value is an Int resource id, not text. The string is read from resources wherever the
     * id is used.
     */
    const val balance_percentage = app.ui.R.string.balance_percentage
    const val bq = app.ui.R.string.bq
    const val br = app.ui.R.string.br
    const val bt = app.ui.R.string.bt
    /**
     * buyAction and buyHeader have sellAction and sellHeader as their sell-side counterparts
     * further down.
     */
    const val buyAction = app.ui.R.string.buyAction
    const val buyCurrency = app.ui.R.string.buyCurrency
    const val buyHeader = app.ui.R.string.buyHeader
    /**
     * Open and closed order lists each have their own title, toggle, empty-state title and
     * empty-state message.
     */
    const val closedOrdersTitle = app.ui.R.string.closedOrdersTitle
    const val closedOrdersToggle = app.ui.R.string.closedOrdersToggle
    const val cs = app.ui.R.string.cs
    const val cv = app.ui.R.string.cv
    const val defaultLabel = app.ui.R.string.defaultLabel
    const val emptyAssetMessage = app.ui.R.string.emptyAssetMessage
    const val emptyClosedOrdersMessage = app.ui.R.string.emptyClosedOrdersMessage
    const val emptyClosedOrdersTitle = app.ui.R.string.emptyClosedOrdersTitle
    const val emptyOpenOrdersMessage = app.ui.R.string.emptyOpenOrdersMessage
    const val emptyOpenOrdersTitle = app.ui.R.string.emptyOpenOrdersTitle
    const val emptyValue = app.ui.R.string.emptyValue
    const val errorMessage = app.ui.R.string.errorMessage
    const val genericError = app.ui.R.string.genericError
    const val hiddenStateLabel = app.ui.R.string.hiddenStateLabel
    const val invalidValueError = app.ui.R.string.invalidValueError
    const val openOrdersTitle = app.ui.R.string.openOrdersTitle
    const val openOrdersToggle = app.ui.R.string.openOrdersToggle
    const val orderCanceled = app.ui.R.string.orderCanceled
    const val orderCanceledTypeOne = app.ui.R.string.orderCanceledTypeOne
    const val orderCreatedMessage = app.ui.R.string.orderCreatedMessage
    const val orderFilterTitle = app.ui.R.string.orderFilterTitle
    const val ordersErrorMessage = app.ui.R.string.ordersErrorMessage
    const val ordersTitle = app.ui.R.string.ordersTitle
    const val orders_home_action_button = app.ui.R.string.orders_home_action_button
    /**
     * Price and quantity errors are split by side, with one member for buy and one for sell.
     */
    const val priceErrorBuy = app.ui.R.string.priceErrorBuy
    const val priceErrorSell = app.ui.R.string.priceErrorSell
    const val purchase_title = app.ui.R.string.purchase_title
    const val quantityErrorBuy = app.ui.R.string.quantityErrorBuy
    const val quantityErrorSell = app.ui.R.string.quantityErrorSell
    const val r = app.ui.R.string.r
    const val secondFlagLabel = app.ui.R.string.secondFlagLabel
    const val sellAction = app.ui.R.string.sellAction
    const val sellHeader = app.ui.R.string.sellHeader
    const val sell_title = app.ui.R.string.sell_title
    const val submitButtonFormat = app.ui.R.string.submitButtonFormat
    const val termsUrl = app.ui.R.string.termsUrl
    const val u = app.ui.R.string.u
    const val visibleStateLabel = app.ui.R.string.visibleStateLabel
    const val x = app.ui.R.string.x
}
