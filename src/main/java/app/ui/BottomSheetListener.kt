package app.ui

/**
 * Host of the dashboard pages: a page asks it to open another bottom tab. Pages call
 * [openDestination] or [navigate]; both hand on to [onNavigateRequested], which the host implements.
 */
interface BottomSheetListener {
    fun openDestination(destination: NavigationDestination, argument: String? = null) = navigate(destination, argument)
    fun navigate(destination: NavigationDestination, argument: String? = null) = onNavigateRequested(destination, argument)
    fun onNavigateRequested(destination: NavigationDestination, argument: String?)
}
