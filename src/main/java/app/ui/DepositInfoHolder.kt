package app.ui

internal class DepositInfoHolder : TransactionDetailsStore {

    private var current: TransactionDetails? = null

    override fun clear() {
        current = null
    }

    /**
     * Never reads null; when unset or cleared, it returns a new default TransactionDetails.
     */
    override var item: TransactionDetails
        get() = current ?: TransactionDetails()
        set(value) {
            clear()
            current = value
        }
}
