/*
 * Holds one label as received, with every field nullable.
 */
package br.com.evlavan.data.model.sessionassets

data class LabelModel(
    val id: Int?,
    val slug: String?,
    val name: String?,
    val title: String?
)
