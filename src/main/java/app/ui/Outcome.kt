package app.ui

/**
 * Result of an operation: [Result2] carries an error (E) or a value (A); the screens' states
 * that carry neither extend it with Nothing.
 */
sealed class Outcome<out E, out A>
