package app.ui

/**
 * A stateless singleton, so checks against it compare identity.
 */
object IdleState17 : UiConstants()
