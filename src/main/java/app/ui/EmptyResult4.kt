/*
 * Declares EmptyResult4 as a singleton object extending FeeHelpers, with nothing added.
 */
package app.ui

object EmptyResult4 : FeeHelpers()
