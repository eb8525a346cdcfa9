/*
 * Sealed root for order form events, so their subtypes form a closed set.
 */
package app.ui

sealed class OrderFormEvent
