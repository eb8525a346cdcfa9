package app.ui

/** The navigator, under the name the deep link navigator uses. */
typealias ActivityNavigator = AppNavigator
