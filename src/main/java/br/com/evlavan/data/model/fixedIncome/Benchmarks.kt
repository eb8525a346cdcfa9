/*
 * Gson model of a benchmark: its name, a rentability figure with a label, and an estimated return,
 * all optional.
 */
package br.com.evlavan.data.model.fixedIncome

import com.google.gson.annotations.SerializedName

data class Benchmarks(
    @SerializedName("rentability")
    val rentability: Float? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("rentability_label")
    val rentabilityLabel: String? = null,
    @SerializedName("estimated_return")
    val estimatedReturn: Float? = null,
)
