/*
 * Sealed root type, so every subtype is known at compile time and a `when` over it can be
 * exhaustive.
 */
package app.ui

sealed class AssetLabelsState
