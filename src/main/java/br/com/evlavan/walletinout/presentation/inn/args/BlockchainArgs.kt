/*
 * Parcelable blockchain arguments: the three string fields all default to the same StringTable
 * value, while isSuccessful has no default and must always be passed.
 */
package br.com.evlavan.walletinout.presentation.inn.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.ui.StringTable

@Parcelize
data class BlockchainArgs(
    val network: String = StringTable.decodeString(12909),
    val networkName: String = StringTable.decodeString(12909),
    val symbol: String = StringTable.decodeString(12909),
    val isSuccessful: Boolean,
) : Parcelable
