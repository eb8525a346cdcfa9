/*
 * Shared singleton NeverReturnsResult2 constructed with a null argument.
 */
package app.ui

internal object NoneResult3 : NeverReturnsResult2(null)
