/*
 * Singleton object that adds nothing beyond what UtilBase provides.
 */
package app.ui

object TickerLoading : UtilBase()
