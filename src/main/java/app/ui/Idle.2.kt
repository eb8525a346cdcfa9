/*
 * Idle is a ViewState singleton that carries no data.
 */
package app.ui

public object Idle : ViewState()
