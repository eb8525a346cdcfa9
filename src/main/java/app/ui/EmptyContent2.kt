/*
 * Singleton subclass of SealedBase5 that declares no members of its own.
 */
package app.ui

object EmptyContent2 : SealedBase5()
