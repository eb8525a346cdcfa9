/*
 * Singleton SealedResult3 case with no data of its own.
 */
package app.ui

object NoneResult2 : SealedResult3()
