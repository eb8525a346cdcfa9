/*
 * Singleton state signalling that a balance fetch has started.
 */
package app.ui

object BalanceFetchStarted : BalanceFetchState()
