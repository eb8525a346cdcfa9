/*
 * Stateless CardDetails singleton, so identity comparison is enough.
 */
package app.ui

object IdleState42 : CardDetails()
