/*
 * Converts CategoryId entries into decoded value and name strings and turns integer codes back
 * into entries. It also declares nullable string constants that loadConstants fills when the class
 * loads. The JvmName fixes the file class name to CategoryIdKt, both for Java callers and for the
 * class that the lookup passes to loadConstants.
 */
@file:JvmName("CategoryIdKt")

package br.com.evlavan.model.asset

import java.lang.invoke.MethodHandles
import app.ui.StringTable.decodeString
import app.ui.StringTable.loadConstants

@JvmField val ASSET_UNDEFINED_VALUE: String? = null
@JvmField val ASSET_FIAT_VALUE: String? = null
@JvmField val ASSET_CRYPTO_VALUE: String? = null
@JvmField val ASSET_RVD_VALUE: String? = null
@JvmField val ASSET_FIXED_INCOME_VALUE: String? = null
@JvmField val ASSET_STAKING_VALUE: String? = null
@JvmField val ASSET_FIAT_NAME: String? = null
@JvmField val ASSET_CRYPTO_NAME: String? = null
@JvmField val ASSET_RVD: String? = null
@JvmField val ASSET_FAN_TOKEN_NAME: String? = null
@JvmField val ASSET_TOKEN_NAME: String? = null
@JvmField val ASSET_UTILITY_NAME: String? = null
@JvmField val ASSET_DEFI_NAME: String? = null
@JvmField val ASSET_STAKING: String? = null
@JvmField val ASSET_OTHERS: String? = null
@JvmField val ASSET_CRYPTO_BASKET: String? = null

// Fills the constants above from the string table when this file class is loaded
private val constantsLoaded = loadConstants(MethodHandles.lookup().lookupClass(), 531)

/**
 * Only five categories have their own value string. UTILITY_TOKEN, FAN_TOKENS, DEFI,
 * ASSET_CRYPTO_BASKET and UNDEFINED all share the else string.
 */
fun getAssetValueByCategoryId(categoryId: CategoryId): String = when (categoryId) {
    CategoryId.CRYPTO-> decodeString(15055)
    CategoryId.FIAT-> decodeString(15054)
    CategoryId.STAKING -> decodeString(15053)
    CategoryId.DIGITAL_ASSETS -> decodeString(15052)
    CategoryId.RVD -> decodeString(15051)
    else -> decodeString(15050)
}

/**
 * Every category except UNDEFINED has its own branch, so only UNDEFINED reaches the else string.
 */
fun CategoryId.getAssetNameByCategoryId(): String = when (this) {
    CategoryId.CRYPTO -> decodeString(15048)
    CategoryId.FIAT-> decodeString(15047)
    CategoryId.STAKING -> decodeString(15046)
    CategoryId.DIGITAL_ASSETS -> decodeString(15045)
    CategoryId.RVD -> decodeString(15044)
    CategoryId.UTILITY_TOKEN -> decodeString(15043)
    CategoryId.FAN_TOKENS -> decodeString(15042)
    CategoryId.DEFI -> decodeString(15041)
    CategoryId.ASSET_CRYPTO_BASKET -> decodeString(15040)
    else -> decodeString(15039)
}

/**
 * Builds the code-to-entry map again on each call; an unknown code such as 7 gives UNDEFINED,
 * while 9 gives RVD.
 */
fun getCategoryByValue(category: Int): CategoryId = CategoryId.values().associateBy(CategoryId::value)[category] ?: CategoryId.UNDEFINED
