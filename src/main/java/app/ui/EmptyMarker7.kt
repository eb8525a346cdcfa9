/*
 * Single shared object extending NonInstantiable8; it adds no members of its own.
 */
package app.ui

object EmptyMarker7 : NonInstantiable8()
