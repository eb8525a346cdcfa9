/*
 * Declares one stateless, shared RestrictedBase instance that adds no members of its own.
 */
package app.ui

object NullBaseSingleton : RestrictedBase()
