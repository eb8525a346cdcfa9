/*
 * Declares a sealed base class with no members, so its direct subclasses must sit in the same
 * package and module.
 */
package app.ui

sealed class ConstantsOnlyBase
