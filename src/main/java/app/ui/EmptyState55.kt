package app.ui

/**
 * A singleton State2 that adds no members, so it is matched by identity.
 */
object EmptyState55 : State2()
