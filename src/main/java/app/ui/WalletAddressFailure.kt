package app.ui

/**
 * As a data class, equality and hashCode follow the wrapped exception.
 */
data class WalletAddressFailure(
    val exception: Exception,
) : WalletState() {

    companion object {
        init {
            StringVault.register(WalletAddressFailure::class.java, 1715)
        }
    }
}
