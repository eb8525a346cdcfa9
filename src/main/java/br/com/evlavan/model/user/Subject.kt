/*
 * Id-and-name pair that implements java.io.Serializable, so instances can be Java-serialized.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Subject(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
) : Serializable
