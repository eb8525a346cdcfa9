/*
 * A dashboard navigation event carrying a destination list and an account-destination flag; its
 * companion registers the class with EncodedStrings when it first loads.
 */
package app.ui

data class DestinationList(val items: List<NavigationDestination>, val hasAccountDestination: Boolean) : DashboardNavigationEvent() {
    companion object {
        init {
            EncodedStrings.register(DestinationList::class.java, 972)
        }
    }
}
