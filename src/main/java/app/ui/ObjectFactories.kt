/*
 * Returns DisplayMode.primary as the default mode and DisplayMode.secondary as the empty mode.
 */
package app.ui

object ObjectFactories {
    fun createDefault(): DisplayMode {
        return DisplayMode.primary
    }

    fun createEmpty(): DisplayMode {
        return DisplayMode.secondary
    }
}
