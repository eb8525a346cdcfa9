/*
 * Static helper that passes a destination and an optional argument, null by default, to
 * listener.navigate.
 */
package app.ui

internal object ViewDefaults {

    @JvmStatic
    fun navigate(listener: BottomSheetListener, destination: NavigationDestination, argument: String? = null) {
        listener.navigate(destination, argument)
    }
}
