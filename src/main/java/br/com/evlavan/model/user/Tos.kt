/*
 * Records a version string, an acceptance deadline string and an accepted flag.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName

data class Tos(
    val version: String,
    @SerializedName("acceptance_deadline")
    val acceptanceDeadline: String,
    val accepted: Boolean
)
