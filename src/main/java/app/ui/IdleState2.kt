/*
 * A single shared instance that is both a ViewState and a CardState.
 */
package app.ui

object IdleState2 : ViewState(), CardState
