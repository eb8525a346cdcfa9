package br.com.evlavan.welcome.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data-class equality includes index, so equal symbols at different indexes differ.
 */
@Parcelize
data class WelcomeAssetEntity(
	val assetSymbol: String,
	val pairSymbol: String,
	val index: Int
) : Parcelable
