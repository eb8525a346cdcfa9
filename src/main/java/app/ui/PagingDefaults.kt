/*
 * Forwards to loadDeposits and passes a null page and size unless the caller supplies them.
 */
package app.ui

object PagingDefaults {

    fun fetchPage(source: DepositListSource, page: Int? = null, size: Int? = null) =
        source.loadDeposits(page, size)
}
