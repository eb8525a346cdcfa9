package app.ui

/** The country-list ordering, as its Koin factory names it. */
typealias CountrySorter = BbService
