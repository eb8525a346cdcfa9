/*
 * A FormEvent singleton with no fields, so all references share one instance.
 */
package app.ui

object IdleState51 : FormEvent()
