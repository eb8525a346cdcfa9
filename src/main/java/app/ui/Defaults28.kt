package app.ui

/** Common parent of NoCustomerListState, matched with `is`. */
sealed class Defaults28
