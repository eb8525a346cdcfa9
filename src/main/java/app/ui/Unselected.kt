/*
 * Stateless singleton SealedState value with no fields of its own.
 */
package app.ui

object Unselected : SealedState()
