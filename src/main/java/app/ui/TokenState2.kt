package app.ui

/**
 * As a data class, two states holding equal tokens compare equal.
 */
data class TokenState2(
    val token: String
) : TokenScreenState()
