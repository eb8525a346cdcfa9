/*
 * Type-1 menu entry whose secondary text and tier both default to the same StringTable entry. Its
 * mutable fields hold the loading, error and result state of a tier fetch, and a callback takes a
 * KYCTier.
 */
package br.com.evlavan.dashboard.view.adapter

import br.com.evlavan.model.kyc.KYCStatusData
import br.com.evlavan.model.kyc.KYCTier

import app.ui.StringTable

data class KYCItem(
    val text: String,
    val secondaryText: String = StringTable.decode(31976),
    val tier: String = StringTable.decode(31976),
    var isEnabled: Boolean = false,
    var loadingFetchTier: Boolean = false,
    var errorFetchTier: Boolean = false,
    var successFetchTier: KYCStatusData? = null,
    val onDocumentPendingClick: (KYCTier) -> Unit,
) : ListItemConfigMenu {
    override val type: Int
        get() = 1
}
