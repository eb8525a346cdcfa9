/*
 * Single shared instance of NonInstantiable12, declared as a Kotlin object.
 */
package app.ui

object NonInstantiable12Default : NonInstantiable12()
