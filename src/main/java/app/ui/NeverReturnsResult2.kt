package app.ui

/** Base class of NoneSentinel, a sign-up renewal form error state; it holds the [value] it is built with. */
abstract class NeverReturnsResult2(val value: Any?)
