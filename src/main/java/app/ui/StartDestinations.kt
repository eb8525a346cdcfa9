package app.ui

/** The start route of SecurityNavGraph, opened by the bank account, cash-out and Pix flows. */
object StartDestinations {
    val start = Route("security_start")

    class Route(val route: String)
}

/** The route of SecurityNavGraph's how-to-activate (two-step code) screen. */
object HowToActivateDestinations {
    const val route = "security_how_to_activate"
}
