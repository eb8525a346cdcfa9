/*
 * Singleton CodeResult that marks a failed code check and carries no data.
 */
package app.ui

object CodeCheckFailed : CodeResult
