package app.ui

/**
 * A single shared instance, so any two Idle states are identical.
 */
public object Idle17 : ValidationState()
