/*
 * Dashboard title and description text, both defaulting to HiddenStrings.decodeString(52245) when
 * not supplied.
 */
package br.com.evlavan.model.firebase

import com.google.gson.annotations.SerializedName
import app.ui.HiddenStrings

data class DashboardDataMgm(
	@SerializedName("dashboard_title") val title: String = HiddenStrings.decodeString(52245),
	@SerializedName("dashboard_description") val description: String = HiddenStrings.decodeString(52245)) {

	override fun toString(): String {
		// Surrounds the two fields with the decoded pieces 52248, 52249 and 52250.
		return HiddenStrings.decodeString(52248) +
				title + HiddenStrings.decodeString(52249) +
				description +
				HiddenStrings.decodeString(52250)
	}
}
