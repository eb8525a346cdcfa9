/*
 * Singleton CardSummaryState subclass instance with no fields of its own.
 */
package app.ui

object NoneState16 : CardSummaryState()
