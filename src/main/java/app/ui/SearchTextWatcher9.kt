/*
 * Handles edits in an asset search field. Non-blank text resets the end icon, clears the paged
 * list, searches the text and shows the error state. An emptied field hides the icon and sends a
 * fixed query.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.paging.PagingData

class SearchTextWatcher9
    (private val host: AssetSearchFragment) : TextWatcher {
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {
        host.binding.inputLayout.setEndIconDrawable(DrawableRes.ic_end_icon)

        if (s.toString().isNotBlank()) {
            host.adapter.submitData(host.lifecycle, PagingData.empty())

            host.viewModel.search(s.toString())

            host.showErrorState()
        } else {
            // Whitespace-only text, such as "  ", skips both branches and starts no search.
            if (s.toString().length == 0) {
                host.binding.inputLayout
                    .setEndIconDrawable(null)
                host.viewModel.search(StringTable.decodeString(47145))
            }
        }
    }
}
