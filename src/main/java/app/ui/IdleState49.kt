/*
 * A single shared FlagsBase instance with no members of its own.
 */
package app.ui

object IdleState49 : FlagsBase()
