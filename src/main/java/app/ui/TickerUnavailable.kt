/*
 * Declares a single shared object that extends UtilBase and adds no members.
 */
package app.ui

object TickerUnavailable : UtilBase()
