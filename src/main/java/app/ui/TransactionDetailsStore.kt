/*
 * Contract for a holder of one mutable TransactionDetails item, plus clear().
 */
package app.ui

interface TransactionDetailsStore {
    var item: TransactionDetails

    fun clear()
}
