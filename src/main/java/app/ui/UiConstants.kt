/*
 * Declares an empty sealed base class, so its subclasses must be in this package and module.
 */
package app.ui

sealed class UiConstants
