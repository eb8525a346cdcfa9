package app.ui

/** An optional value; [OptNone] is the empty one. */
sealed class Opt<out A>
