package app.ui

/**
 * Equality, hashing and copy depend on url alone.
 */
data class OpenKycWebPage(val url: String) : KycTierEvent()
