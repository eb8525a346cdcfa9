package app.ui

/**
 * Holds one mutable current item that callers read and replace directly.
 */
interface ItemStore2 {
    var item: TransactionDetails

    fun clear()
}
