package app.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.paging.PagingData
import br.com.evlavan.statement.view.FilterBottomSheetFragment

class StatementFilterSearchWatcher(private val fragment: FilterBottomSheetFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Whitespace-only text matches neither branch and leaves the search unchanged.
        if ("$s".isNotBlank()) {
            // Clears old results before the new query loads.
            fragment.adapter.submitData(fragment.lifecycle, PagingData.empty())
            fragment.viewModel.setSearchQuery("$s")
        } else if ("$s".isEmpty() || s == null) {
            fragment.viewModel.setSearchQuery(StringDecoder.decode(55214))
        }
    }
}
