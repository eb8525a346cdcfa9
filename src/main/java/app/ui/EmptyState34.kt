/*
 * Stateless singleton subtype of LiquidationResultEvent, so every reference is the same instance.
 */
package app.ui

object EmptyState34 : LiquidationResultEvent()
