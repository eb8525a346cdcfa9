/*
 * Defines the empty, stateless variant of AbstractHolder.
 */
package app.ui

/**
 * An object, so one shared instance stands for this state.
 */
object NoneState29 : AbstractHolder()
