package app.ui

/**
 * base defaults to null, so WalletInLink() carries no base value.
 */
data class WalletInLink(
    val base: String? = null
) : DeepLink()
