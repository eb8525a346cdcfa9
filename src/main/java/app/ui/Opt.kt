package app.ui

/** An optional value; [NoneState7] is the empty one. */
sealed class Opt<out A>
