/*
 * Declares a suspending check of a code string, with a terminate flag, that returns a Boolean.
 */
package app.ui

interface CodeVerifier {
  suspend fun checkCode(code: String, terminate: Boolean): Boolean
}
