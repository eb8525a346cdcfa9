/*
 * Internal singleton of AbstractUtils, adding nothing to what it inherits.
 */
package app.ui

internal object EmptyStateHolder : AbstractUtils()
