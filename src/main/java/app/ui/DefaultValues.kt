package app.ui

/**
 * Zero for each numeric default and null for the text default.
 */
object DefaultValues {
    const val DEFAULT_A = 0L
    const val DEFAULT_B = 0L
    @JvmField val DEFAULT_C: String? = null
    const val DEFAULT_D = 0L
    const val DEFAULT_E = 0L
}
