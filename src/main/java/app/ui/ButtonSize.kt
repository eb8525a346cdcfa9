package app.ui

/** The button sizes of the design system; the same two sizes as [ComponentSize]. */
typealias ButtonSize = ComponentSize
