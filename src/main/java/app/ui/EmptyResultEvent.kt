package app.ui

/**
 * The balance flow's failure: no response, no data, or an exception. StateCollector shows it as
 * BalanceLoadFailed.
 */
object EmptyResultEvent : BalanceFetchState()
