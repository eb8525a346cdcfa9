/*
 * Stateless deep link; as a data object it has one shared instance.
 */
package app.ui

data object EmptyAsset : DeepLink()
