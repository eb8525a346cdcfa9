/*
 * Singleton Outcome whose two type arguments are both Nothing.
 */
package app.ui

object NoneState15 : Outcome<Nothing, Nothing>()
