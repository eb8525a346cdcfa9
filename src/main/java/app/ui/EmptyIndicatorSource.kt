package app.ui

/** The badge colours of an item with no status: no container, primary text. */
typealias EmptyIndicatorSource = BadgeAppearance.NONE
