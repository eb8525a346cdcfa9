package app.ui

/**
 * Implementers report only whether they are expanded.
 */
internal interface Expandable {
    fun isExpanded(): Boolean
}
