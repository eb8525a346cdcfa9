/*
 * Data-free AssetViewState case; one shared instance, so equality is by identity.
 */
package app.ui

object EmptyAdapterState : AssetViewState()
