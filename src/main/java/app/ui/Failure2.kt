package app.ui

/**
 * As a data class, equality and hashCode follow the wrapped exception.
 */
data class Failure2(
    val exception: Exception,
) : WalletState() {

    companion object {
        init {
            StringVault.register(Failure2::class.java, 1715)
        }
    }
}
