package app.ui

internal class DepositInfoHolder : ItemStore2 {

    private var item: TransactionDetails? = null

    override fun clear() {
        item = null
    }

    override fun setItem(value: TransactionDetails) {
        clear()
        item = value
    }

    /**
     * Never returns null; when unset or cleared, it returns a new default TransactionDetails.
     */
    override fun getItem() = item ?: TransactionDetails()
}
