/*
 * A single shared FlagsBase instance that adds no members of its own.
 */
package app.ui

object NoCardType : FlagsBase()
