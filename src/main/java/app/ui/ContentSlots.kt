package app.ui

/** The slot contents of the split-layout samples, held by [ComposableSingletons16]. */
typealias ContentSlots = ComposableSingletons16
