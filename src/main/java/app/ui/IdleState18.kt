package app.ui

/**
 * Single shared instance with a Nothing type argument, so it carries no value.
 */
object IdleState18 : SealedState4<Nothing>()
