package app.ui

/**
 * A [ViewState] that holds no value.
 */
public object NoOpState : ViewState()
