package app.ui

/**
 * Stateless singleton subtype of Account2, shared by every use.
 */
object IdleState20 : Account2()
