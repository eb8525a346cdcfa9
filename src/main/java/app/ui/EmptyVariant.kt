/*
 * Declares one shared singleton of Variant that adds nothing of its own.
 */
package app.ui

object EmptyVariant : Variant()
