/*
 * Sealed base carrying a type string; subclasses must share its package and module.
 */
package app.ui

public sealed class TypeTag(public val type: String)
