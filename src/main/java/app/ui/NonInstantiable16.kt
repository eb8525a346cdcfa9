/*
 * A memberless sealed class whose private constructor blocks outside construction.
 */
package app.ui

sealed class NonInstantiable16 private constructor()
