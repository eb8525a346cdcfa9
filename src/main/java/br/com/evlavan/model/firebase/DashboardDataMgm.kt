package br.com.evlavan.model.firebase

import com.google.gson.annotations.SerializedName
import app.ui.acQ

/**
 * With both parameters defaulted, absent dashboard keys keep the default under Gson.
 */
data class DashboardDataMgm(
	@SerializedName("dashboard_title") val title: String = acQ.a(52245),
	@SerializedName("dashboard_description") val description: String = acQ.a(52245)) {

	override fun toString(): String {
		return acQ.a(52248) +
				title + acQ.a(52249) +
				description +
				acQ.a(52250)
	}
}
