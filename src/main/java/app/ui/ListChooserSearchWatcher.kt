package app.ui

import android.text.Editable
import br.com.evlavan.address.util.ListChooserBottomSheetFragment

/** Filters the list chooser's items by the typed text; an empty search shows every item again. */
internal class ListChooserSearchWatcher(
    private val fragment: ListChooserBottomSheetFragment
) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        if (editable.isEmpty()) fragment.adapter.refreshItems() else fragment.adapter.filterItems(editable.toString())
    }
}
