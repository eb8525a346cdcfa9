package app.ui

/**
 * Models the user's Profile information
 *
 * @property id             User's unique id
 * @property name           User's name
 * @property idDocument     User's ID document
 * @property accounts       List of the user's [Checkout] entries
 */
data class UserProfile(
    val id: String,
    val name: String,
    val idDocument: String,
    val accounts: List<Checkout>
)
