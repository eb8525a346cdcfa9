/*
 * Singleton NamedRoute whose route string is looked up from StringTable at initialization.
 */
package app.ui

object TaggedEmptyState : NamedRoute(route = StringTable.get(18221))
