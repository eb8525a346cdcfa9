/*
 * Stateless singleton extending BaseFlags; every reference is the same instance.
 */
package app.ui

object LoadFailedState : BaseFlags()
