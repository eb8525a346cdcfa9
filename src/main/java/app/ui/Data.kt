package app.ui

/**
 * Tab state of the assets menu held by [MainViewModel]: [Tab].
 */
sealed class Data
