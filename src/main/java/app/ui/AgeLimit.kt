/*
 * A signup form event that carries the minimum allowed age.
 */
package app.ui

data class AgeLimit(val minAge: Int) : SignupFormEvent()
