/*
 * Shared singleton of NeverReturnsResult2, built by passing null.
 */
package app.ui

internal object NoneSentinel : NeverReturnsResult2(null)
