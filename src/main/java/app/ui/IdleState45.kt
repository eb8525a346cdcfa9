package app.ui

/**
 * Idle state.
 */
object IdleState45 : ConstantsHolder24()
