package app.ui

/**
 * Posted by [MainViewModel.openTab] whenever the assets tab is opened.
 */
class OpenTabsEvent private constructor() : DashboardNavigationEvent() {
    companion object {
        @JvmField
        val instance = OpenTabsEvent()
    }
}
