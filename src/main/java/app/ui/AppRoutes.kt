/*
 * Declares a root route constant, a nullable string that is set to null.
 */
package app.ui

object AppRoutes {
    val ROOT_ROUTE: String? = null
}
