/*
 * Warning read from JSON by Gson; every field is nullable with a null default, and Serializable
 * allows Java serialization.
 */
package br.com.evlavan.model.asset

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Warning(

        @SerializedName("type")
        val type: WarningTypes? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("description")
        val description: String? = null
) : Serializable
