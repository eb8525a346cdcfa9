/*
 * Member-less BaseState singleton, so every reference shares one instance.
 */
package app.ui

object EmptyState42 : BaseState()
