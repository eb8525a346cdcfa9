/*
 * Declares an empty sealed base class; Kotlin requires its subclasses to be in this module and
 * package.
 */
package app.ui

sealed class BaseFlags
