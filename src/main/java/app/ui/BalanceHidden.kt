/*
 * Declares a singleton ResultBranch variant that carries no data of its own.
 */
package app.ui

object BalanceHidden : ResultBranch()
