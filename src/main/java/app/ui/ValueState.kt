/*
 * Data class that wraps a Checkout value as an AbstractSupport case.
 */
package app.ui

data class ValueState(val value: Checkout) : AbstractSupport()
