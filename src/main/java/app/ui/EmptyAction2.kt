/*
 * A single shared CardError instance that carries no data.
 */
package app.ui

object EmptyAction2 : CardError()
