/*
 * A ConfirmAction3 singleton with no state, so every reference shares one instance.
 */
package app.ui

object EmptyState12 : ConfirmAction3()
