/*
 * Sealed root with no members; subclasses must share its package and module.
 */
package app.ui

sealed class FlagsBase
