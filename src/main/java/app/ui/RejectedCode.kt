package app.ui

/**
 * A single shared instance, so any two RejectedCode references are identical.
 */
public object RejectedCode : ValidationState()
