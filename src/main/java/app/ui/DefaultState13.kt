/*
 * One shared stateless instance standing for a fixed SealedResult3 case.
 */
package app.ui

object DefaultState13 : SealedResult3()
