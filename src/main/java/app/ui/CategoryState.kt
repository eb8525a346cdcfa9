/*
 * A DeepLink that carries a category string, with value-based equality.
 */
package app.ui

internal data class CategoryState(public val category: String) : DeepLink()
