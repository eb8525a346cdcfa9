/*
 * A single shared AssetSelectionState instance with no data of its own.
 */
package app.ui

object DefaultAction : AssetSelectionState()
