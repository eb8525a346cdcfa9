/*
 * Singleton ValidateCodeState value; as a data object it prints as its name.
 */
package app.ui

data object CancelAction : ValidateCodeState
