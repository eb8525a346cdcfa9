/*
 * Holds nullable asset detail fields read by Gson; the JSON key closed-out fills closedOut.
 */
package br.com.evlavan.model.asset

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Details(
    @SerializedName("closed-out")
    val closedOut: String?,
    @SerializedName("pre_listing")
    val preListing: Boolean?,
) : Serializable
