/*
 * Declares a singleton CartState with no fields of its own.
 */
package app.ui

object NoneState26 : CartState()
