/*
 * Provides a single shared SealedBaseHandle instance that adds no members.
 */
package app.ui

internal object EmptyElement : SealedBaseHandle()
