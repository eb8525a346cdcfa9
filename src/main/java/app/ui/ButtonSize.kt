package app.ui

/** The button sizes of the design system; the same two sizes as [Size2]. */
typealias ButtonSize = Size2
