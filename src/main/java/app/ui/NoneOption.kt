package app.ui

/** Trade event while a request runs, before any result. */
data object NoneOption : TradeMarker
