/*
 * Holds app-wide constants: four Long defaults of zero, one nullable String default of null, and
 * drawable resource ids exposed under their resource names.
 */
package app.ui

object DefaultValues {
    const val DEFAULT_A = 0L
    const val DEFAULT_B = 0L
    @JvmField val DEFAULT_C: String? = null
    const val DEFAULT_D = 0L
    const val DEFAULT_E = 0L

    // Drawables that ActionButton5 and the home screen read as DefaultValues.<name>.
    const val bg_button_blue = R.drawable.bg_button_blue
    const val bg_button_orange = R.drawable.bg_button_orange
    const val bg_button_red = R.drawable.bg_button_red
    const val bg_button_transparent_blue = R.drawable.bg_button_transparent_blue
    const val bg_button_transparent_orange = R.drawable.bg_button_transparent_orange
    const val bq = R.drawable.bq
}
