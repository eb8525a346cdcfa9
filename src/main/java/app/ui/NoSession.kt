/*
 * AuthGateEvent singleton with no data; all references share one instance.
 */
package app.ui

object NoSession : AuthGateEvent()
