/*
 * Card texts read from card_title, card_description and header_title, each defaulting to
 * HiddenStrings.decodeString(39706).
 */
package br.com.evlavan.model.firebase

import com.google.gson.annotations.SerializedName
import app.ui.HiddenStrings

/**
 * With all parameters defaulted, Kotlin adds a no-argument constructor, so Gson can leave absent
 * keys at their defaults.
 */
data class CardDataMgm(
	@SerializedName("card_title") val title : String = HiddenStrings.decodeString(39706),
	@SerializedName("card_description") val description : String = HiddenStrings.decodeString(39706),
	@SerializedName("header_title") val header : String = HiddenStrings.decodeString(39706)) {
	override fun toString(): String {
		// Decoded pieces 39710 to 39713 wrap the three fields.
		return HiddenStrings.decodeString(39710) +
				title + HiddenStrings.decodeString(39711) +
				description + HiddenStrings.decodeString(39712) +
				header +
				HiddenStrings.decodeString(39713)
	}
}
