/*
 * Parcelable inline wrapper over asset entries, with lookups by symbol or id.
 */
package br.com.evlavan.staking.home.content

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class AssetContentList(val value: List<AssetContent>) : Parcelable {

    /**
     * Both lookups throw NoSuchElementException when nothing matches; with duplicates the earliest
     * entry wins.
     */
    fun findBySymbol(symbol: String): AssetContent = value.first { it.assetSymbol == symbol }

    fun findById(id: Int): AssetContent = value.first { it.id == id }
}
