/*
 * A singleton StateVariant that carries no data of its own.
 */
package app.ui

object EmptyState : StateVariant()
