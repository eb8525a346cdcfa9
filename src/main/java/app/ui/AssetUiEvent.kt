/*
 * Sealed base for asset UI events; only same-module, same-package subclasses may extend it.
 */
package app.ui

sealed class AssetUiEvent
