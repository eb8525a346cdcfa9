package app.ui

/**
 * Three emphasis options; None is the no-emphasis case.
 */
internal enum class EmphasisMode {
    None,
    Bold,
    ValueProfit,
}
