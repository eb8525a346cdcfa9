/*
 * A sealed root with no members; its subclasses must be declared in this module and package.
 */
package app.ui

sealed class SealedBase
