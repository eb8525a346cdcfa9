/*
 * Singleton SignupFormEvent with no state; every use shares one instance.
 */
package app.ui

object InvalidDocument : SignupFormEvent()
