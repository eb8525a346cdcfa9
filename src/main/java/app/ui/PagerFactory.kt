package app.ui

/**
 * Takes explicit limit and offset; pager leaves paging to createAlertPager.
 */
fun AlertService.flow(
    currencyID: String? = null,
    liaTrading: String? = null,
    brokerID: String? = null,
    limit: Int,
    offset: Int,
) = listAlerts(currencyID, liaTrading, brokerID, limit, offset)

fun AlertService.pager(
    currencyID: String,
    liaTrading: String,
    brokerID: String? = null,
) = createAlertPager(
    currencyID,
    liaTrading,
    brokerID,
)
