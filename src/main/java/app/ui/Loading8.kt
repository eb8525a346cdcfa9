/*
 * Stateless AssetUiEvent singleton; every reference points to one shared instance.
 */
package app.ui

internal object Loading8 : AssetUiEvent()
