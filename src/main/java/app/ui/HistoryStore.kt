package app.ui

/** Whether the withdraw entry of the deposit/withdraw sheet is shown. */
interface HistoryStore {
    fun isAllowed(): Boolean
}

/** Reads the flag from the remote config on every call. */
class HistoryStoreImpl(private val config: FeatureConfig) : HistoryStore {
    override fun isAllowed(): Boolean = config.features.isWithdrawCryptoEnabled
}
