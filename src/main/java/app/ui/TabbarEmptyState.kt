/*
 * A single shared TabbarState instance with no fields of its own.
 */
package app.ui

object TabbarEmptyState : TabbarState()
