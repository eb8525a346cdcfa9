/*
 * Singleton FormEvent that carries no data of its own.
 */
package app.ui

object NoneState : FormEvent()
