package br.com.evlavan.model.firebase

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.ui.acQ

/**
 * Every parameter has a default, so a no-argument constructor exists and a missing JSON field
 * keeps its default.
 */
data class WebViewUrl(
    @SerializedName("name")
    val name: String = acQ.a(53081),
    @SerializedName("url")
    val url: String = acQ.a(53081),
) : Serializable
