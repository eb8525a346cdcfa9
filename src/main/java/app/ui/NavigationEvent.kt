package app.ui

/** The screens' navigation events are the navigation actions they hand to their host (OpenUrl among them). */
typealias NavigationEvent = NavigationAction
