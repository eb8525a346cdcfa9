/*
 * One shared StateBase instance with no data of its own.
 */
package app.ui

object EmptyState : StateBase()
