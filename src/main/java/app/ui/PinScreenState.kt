package app.ui

/** Parent of the PIN screen's states. */
abstract class PinScreenState
