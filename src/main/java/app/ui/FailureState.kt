/*
 * Stateless singleton extending SealedBase5; every reference is the same instance.
 */
package app.ui

object FailureState : SealedBase5()
