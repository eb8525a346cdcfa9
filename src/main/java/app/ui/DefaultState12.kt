package app.ui

/**
 * A singleton SealedBase21 that adds no members, so it is matched by identity.
 */
object DefaultState12 : SealedBase21()
