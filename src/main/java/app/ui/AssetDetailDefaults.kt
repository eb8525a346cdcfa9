/*
 * Declares a singleton of AssetDetailVariant that adds no members of its own.
 */
package app.ui

object AssetDetailDefaults : AssetDetailVariant()
