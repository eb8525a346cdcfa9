/*
 * Declares PinLengthInvalid as a single ViewState object with no fields.
 */
package app.ui

  object PinLengthInvalid : ViewState()
