/*
 * Singleton NoFlagsBase instance that adds no members of its own.
 */
package app.ui

object NoneState10 : NoFlagsBase()
