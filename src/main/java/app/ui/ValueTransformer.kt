package app.ui

/**
 * Each method returns a value of the same type it was given, either a NavigationToken or a
 * ScreenState2.
 */
interface ValueTransformer {
    fun transformFirst(
        value: NavigationToken,
        machine: NavigationHost
    ): NavigationToken

    fun transformSecond(
        machine: ScreenState2,
        operation: NavigationHost
    ): ScreenState2
}
