package app.ui

/**
 * Equality, hashing and copy depend on url alone.
 */
data class WebUrl2(val url: String) : KycTierEvent()
