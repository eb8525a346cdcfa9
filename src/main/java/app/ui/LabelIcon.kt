/*
 * Pairs a label with an optional Int icon that defaults to null.
 */
package app.ui

data class LabelIcon(val label: String, val icon: Int? = null)
