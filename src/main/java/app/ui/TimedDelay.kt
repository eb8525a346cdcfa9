/*
 * An EmailConfirmState that carries a delay length in whole seconds, set once at construction.
 */
package app.ui

class TimedDelay(val timeInSeconds: Int) : EmailConfirmState()
