/*
 * Abstract base holding a type string; its private constructor restricts subclasses to nested
 * ones.
 */
package app.ui

abstract class TypedItem private constructor(val type: String)
