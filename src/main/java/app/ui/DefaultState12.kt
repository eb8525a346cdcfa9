package app.ui

/**
 * A singleton CardError that adds no members, so it is matched by identity.
 */
object DefaultState12 : CardError()
