package app.ui

/**
 * Result of an operation: [CallResult] carries an error (E) or a value (A); the screens' states
 * that carry neither extend it with Nothing.
 */
sealed class Outcome<out E, out A>
