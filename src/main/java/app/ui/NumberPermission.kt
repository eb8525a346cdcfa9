/*
 * Pairs a number value with its allowed value.
 */
package app.ui

internal data class NumberPermission(
  val number: NumberValue,
  val allowed: AllowedValue
)
