package app.ui

/**
 * Stateless singleton case of DashboardNavigationEvent; match it with is or equality.
 */
object OpenStatementEvent : DashboardNavigationEvent()
