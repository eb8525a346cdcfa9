/*
 * A ResultBranch case that carries a single message string.
 */
package app.ui

data class BalanceVisibilityError(val message: String) : ResultBranch()
