/*
 * A stateless singleton SealedBase6 value; every use refers to one shared instance.
 */
package app.ui

object OpenLoginEvent : SealedBase6()
