package br.com.evlavan.model.firebase

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.ui.acQ

/**
 * Serializable works as is, since both fields are Strings; absent keys keep their defaults.
 */
data class Notification(@SerializedName("type") val type: String = acQ.a(23101),
                              @SerializedName("icon_url") val iconUrl: String = acQ.a(23101)) : Serializable {
    override fun toString(): String {
        return acQ.a(23104) +
                type + acQ.a(23105) +
                iconUrl +
                acQ.a(23106)
    }
}
