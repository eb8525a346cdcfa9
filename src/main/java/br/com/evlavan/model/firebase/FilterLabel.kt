package br.com.evlavan.model.firebase

import com.google.gson.annotations.SerializedName
import app.ui.acQ

/**
 * Both fields share one default, and an absent key keeps it when Gson parses.
 */
data class FilterLabel(@SerializedName("type") val type: String = acQ.a(15761),
                       @SerializedName("title") val title: String = acQ.a(15761)) {

    override fun toString(): String {
        return acQ.a(15764) +
                type + acQ.a(15765) +
                title +
                acQ.a(15766)
    }
}
