package app.ui

/** Leaves the PIN screen when the user gives up on it. */
interface PinNavigator {
    fun navigateBack()
}
