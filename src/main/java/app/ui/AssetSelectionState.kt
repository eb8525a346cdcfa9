/*
 * Declares an empty sealed base, so its subclasses must share this package and module.
 */
package app.ui

sealed class AssetSelectionState
