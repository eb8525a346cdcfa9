/*
 * Declares a single shared instance of ShapeDefaults with no added members.
 */
package app.ui

object EmptyState59 : ShapeDefaults()
