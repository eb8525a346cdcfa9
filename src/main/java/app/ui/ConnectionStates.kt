package app.ui

/** Events of a trade request: [Finished] when it is done. */
object ConnectionStates {
    data object Finished : TradeMarker
}
