/*
 * An internal singleton subtype of PinConstants that adds no members.
 */
package app.ui

internal object EmptyState73 : PinConstants()
