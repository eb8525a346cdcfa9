/*
 * Maps a paged response holding StakeResponseData entries, status code, server timestamp and
 * paging counters.
 */
package br.com.evlavan.data.model.staking

import com.google.gson.annotations.SerializedName

/**
 * count, size and page match their JSON keys without annotations.
 */
data class PortfoliosModel(
    @SerializedName("response_data")
    val responseData: List<StakeResponseData>,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,
    val count: Int,
    val size: Int,
    @SerializedName("total_pages")
    val totalPages: Int,
    val page: Int
)
