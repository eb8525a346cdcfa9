package app.ui

/** The outcome of the token step; a cancelled one carries no token. */
data class TokenValidationResult(val isCanceled: Boolean)
