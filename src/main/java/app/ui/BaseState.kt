package app.ui

/** Common parent of EmptyState42 and PriceAlertBack, matched with `is`. */
abstract class BaseState
