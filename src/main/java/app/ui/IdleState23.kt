/*
 * Declares IdleState23 as a single stateless SignupNavigationEvent instance.
 */
package app.ui

object IdleState23 : SignupNavigationEvent()
