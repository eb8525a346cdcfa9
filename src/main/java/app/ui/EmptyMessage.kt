/*
 * A single shared Message2 instance that adds no members of its own.
 */
package app.ui

object EmptyMessage : Message2()
