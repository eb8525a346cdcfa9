/*
 * Sealed root with no members, so its subclasses must share its package and module.
 */
package app.ui

sealed class Base
