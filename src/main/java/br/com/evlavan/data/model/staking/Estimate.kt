/*
 * Holds a time unit, a count, and a datetime Gson parses into a Date.
 */
package br.com.evlavan.data.model.staking

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Estimate(
    @SerializedName("time_unit")
    val timeUnit: String,
    @SerializedName("time")
    val time: Int,
    @SerializedName("datetime")
    val dateTime: Date
)
