package app.ui

/**
 * base defaults to null, so BasePath() carries no base value.
 */
data class BasePath(
    val base: String? = null
) : DeepLink()
