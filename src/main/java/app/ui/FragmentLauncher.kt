package app.ui

/** The navigator, under the name its fragment and activity helpers use. */
typealias FragmentLauncher = AppNavigator
