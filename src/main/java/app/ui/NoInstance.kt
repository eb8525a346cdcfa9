package app.ui

/**
 * Loading state of the dashboard posted by [MainViewModel]: [EmptyCashOutState], [Ready] or [EmptyCashOutState2].
 */
sealed class NoInstance
