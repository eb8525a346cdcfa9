/*
 * Three emphasis choices a caller can pick: None, Bold or ValueProfit.
 */
package app.ui

enum class EmphasisMode {
    None,
    Bold,
    ValueProfit,
}
