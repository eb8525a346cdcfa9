/*
 * Builds a StatusHelpFragment whose arguments bundle carries both status help items of a pair,
 * each stored as a Parcelable under its own key.
 */
package app.ui

import android.os.Bundle

import br.com.evlavan.deposit.presentation.StatusHelpItem

public object StatusHelpFragmentFactory {
    internal fun create(statusHelpData: Pair<StatusHelpItem, StatusHelpItem>) = (StatusHelpFragment()
        .apply({ arguments = Bundle()
            .apply({ putParcelable(StringTable.decodeString(25469).toString(), statusHelpData.first)
                putParcelable(StringTable.decodeString(25470).toString(), statusHelpData.second) }) }))
}
