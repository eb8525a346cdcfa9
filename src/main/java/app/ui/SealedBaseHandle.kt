/*
 * Sealed root with no members; its subclasses must share its module and package.
 */
package app.ui

sealed class SealedBaseHandle
