package app.ui

/**
 * Navigation event posted by [MainViewModel] to the dashboard.
 */
sealed class DashboardNavigationEvent
