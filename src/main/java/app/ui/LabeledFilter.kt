/*
 * Immutable filter entry holding a name, an option flag and a nullable id.
 */
package app.ui

data class LabeledFilter(
    val name: String,
    val hasFilterOption: Boolean,
    val id: String?,
)
