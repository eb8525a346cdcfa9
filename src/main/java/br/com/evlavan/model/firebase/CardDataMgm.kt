package br.com.evlavan.model.firebase

import com.google.gson.annotations.SerializedName
import app.ui.acQ

/**
 * All defaults are given, so Gson can build this without constructor arguments and keep defaults
 * for absent keys.
 */
data class CardDataMgm(
	@SerializedName("card_title") val title : String = acQ.a(39706),
	@SerializedName("card_description") val description : String = acQ.a(39706),
	@SerializedName("header_title") val header : String = acQ.a(39706)) {
	override fun toString(): String {
		return acQ.a(39710) +
				title + acQ.a(39711) +
				description + acQ.a(39712) +
				header +
				acQ.a(39713)
	}
}
