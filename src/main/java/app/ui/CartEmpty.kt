/*
 * Shared singleton CartState, so every use refers to the same instance and an `is` check is enough
 * to recognise it.
 */
package app.ui

object CartEmpty : CartState()
