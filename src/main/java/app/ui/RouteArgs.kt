/*
 * ClosedStateBase subtype holding one name; equality and hashing compare only that name.
 */
package app.ui

data class RouteArgs(val name: String) : ClosedStateBase()
