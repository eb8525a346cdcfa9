/*
 * Closed hierarchy of size bounds where each subclass supplies its own minSize and maxSize.
 */
package app.ui

sealed class Metrics {
    abstract val minSize: Int
    abstract val maxSize: Int
}
