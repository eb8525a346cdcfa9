package app.ui

/**
 * Takes explicit limit and offset; pager leaves both to paginationServiceV4's defaults.
 */
fun AlertService.flow(
    currencyID: String? = null,
    liaTrading: String? = null,
    brokerID: String? = null,
    limit: Int,
    offset: Int,
) = paginationServiceV4(currencyID, liaTrading, brokerID, limit, offset)

fun AlertService.pager(
    currencyID: String,
    liaTrading: String,
    brokerID: String? = null,
) = paginationServiceV4(
    currencyID,
    liaTrading,
    brokerID,
)
