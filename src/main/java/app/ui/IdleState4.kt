/*
 * A single shared StateBase instance that carries no data.
 */
package app.ui

object IdleState4 : StateBase()
