/*
 * Holds a family's name, id, description and slug, each nullable and left null when the JSON lacks
 * it.
 */
package br.com.evlavan.data.model.fixedIncome

import com.google.gson.annotations.SerializedName

data class Family(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("slug")
    val slug: String? = null
)
