/*
 * Immutable pair of a name and a document string, compared by value.
 */
package app.ui

data class IdentityDocument(
        val name: String,
        val idDocument: String
)
