package app.ui

/** What the cities lookup reports to: cleared, the cities found, or dismissed. */
typealias ActionContext = CitySelectionCallback
