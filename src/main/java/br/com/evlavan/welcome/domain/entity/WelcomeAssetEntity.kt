package br.com.evlavan.welcome.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data-class equality includes priority, so equal symbols at different priorities differ.
 */
@Parcelize
data class WelcomeAssetEntity(
	val assetSymbol: String,
	val pairSymbol: String,
	val priority: Int
) : Parcelable
