/*
 * Provides the single shared AbstractUtility instance named Idle, with no added members.
 */
package app.ui

object Idle : AbstractUtility()
