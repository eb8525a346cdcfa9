/*
 * Wraps a string in a data class and offers two shared instances, primary and secondary, built
 * once from pooled strings.
 */
package app.ui

data class DisplayMode(val value: String) {
    val valueText: String
        get() = this.value

    companion object {
        const val DEFAULT_NONE: Int = 0

        private val PRIMARY = DisplayMode(StringPool.get(36950))

        @JvmStatic
        val primary: DisplayMode
            get() = PRIMARY

        private val SECONDARY = DisplayMode(StringPool.get(36951))

        @JvmStatic
        val secondary: DisplayMode
            get() = SECONDARY
    }
}
