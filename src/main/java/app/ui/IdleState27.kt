/*
 * Stateless singleton ScreenStatus variant; every use shares one instance.
 */
package app.ui

object NoInviteLink : ScreenStatus()
