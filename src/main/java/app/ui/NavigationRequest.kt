/*
 * Holds a destination name and an optional parameter map, which is null when there are no
 * parameters.
 */
package app.ui

data class NavigationRequest(
    val name: String,
    val parameters: Map<String, Any>?
)
