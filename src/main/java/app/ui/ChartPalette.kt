package app.ui

/** The colour name a staking item is drawn with. */
typealias ChartPalette = String
