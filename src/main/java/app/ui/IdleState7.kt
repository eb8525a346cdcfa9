/*
 * A singleton SealedBase5 variant that carries no data.
 */
package app.ui

object IdleState7 : SealedBase5()
