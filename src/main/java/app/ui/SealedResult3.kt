/*
 * Declares a sealed root type with no members, leaving every case to its subclasses.
 */
package app.ui

sealed class SealedResult3
