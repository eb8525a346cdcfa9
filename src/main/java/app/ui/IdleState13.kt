package app.ui

/**
 * A single shared instance with no state of its own beyond AbstractBase2.
 */
object IdleState13 : AbstractBase2()
