/*
 * Stateless singleton NavigationEvent; every reference uses the same single instance.
 */
package app.ui

object EmptyFeeState : NavigationEvent()
