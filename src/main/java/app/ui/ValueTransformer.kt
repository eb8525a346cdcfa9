package app.ui

/**
 * Each method returns a value of the same type it was given, either a NavigationToken or a
 * HomeScreenState.
 */
interface ValueTransformer {
    fun transformFirst(
        value: NavigationToken,
        machine: NavigationHost
    ): NavigationToken

    fun transformSecond(
        machine: HomeScreenState,
        operation: NavigationHost
    ): HomeScreenState
}
