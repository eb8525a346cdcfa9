package app.ui

/** The navigation graph that PinActivity inflates. */
object Graph {
    @JvmField
    val navGraph = R.navigation.auth_pin_graph
}
