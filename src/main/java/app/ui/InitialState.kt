/*
 * A single shared StateBase instance that adds no members.
 */
package app.ui

object InitialState : StateBase()
