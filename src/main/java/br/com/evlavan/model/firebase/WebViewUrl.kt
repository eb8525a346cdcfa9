package br.com.evlavan.model.firebase

import com.google.gson.annotations.SerializedName

/**
 * A page the web view screens open: its name, as screens ask for it, and its address. Read from
 * Remote Config as JSON.
 */
data class WebViewUrl(
    @SerializedName("name") val name: String = "",
    @SerializedName("url") val url: String = "",
)
