package app.ui

/** The navigation graph that PinActivity inflates. */
object Graph {
    @JvmField
    val navGraph = R.xml.auth_pin_graph
}
