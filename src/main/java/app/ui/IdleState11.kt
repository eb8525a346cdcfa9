package app.ui

/**
 * Stateless singleton case of CardAction2; match it with is or equality.
 */
object IdleState11 : CardAction2()
