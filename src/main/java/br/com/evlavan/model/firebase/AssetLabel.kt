package br.com.evlavan.model.firebase

import com.google.gson.annotations.SerializedName
import app.ui.acQ

/**
 * Every parameter has a default, so a no-arg constructor exists and Gson keeps these defaults for
 * absent keys.
 */
data class AssetLabel(@SerializedName("type") val type: String = acQ.a(26539),
					  @SerializedName("title") val title: String = acQ.a(26539),
					  @SerializedName("sort_id") val sortId: String = acQ.a(26539)) {

    /**
     * Field order here follows the constructor: type, title, sortId.
     */
    override fun toString(): String {
        return acQ.a(26543) +
                type + acQ.a(26544) +
                title + acQ.a(26545) +
                sortId +
                acQ.a(26546)
    }
}
