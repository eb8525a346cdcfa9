package app.ui

/**
 * As a data class, two states holding equal tokens compare equal.
 */
data class TokenResultState(
    val token: String
) : TokenScreenState()
