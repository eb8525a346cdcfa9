/*
 * After the base watcher's own handling of each text change, sends the field's whole current text
 * to the fragment's asset search.
 */
package app

import android.text.Editable
import app.ui.SimpleTextWatcher
import br.com.evlavan.welcome.view.AssetsWithTabFragment

class SearchTextWatcher(private val fragment: AssetsWithTabFragment) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        fragment.assetSearchedViewModel.search(editable.toString())
    }
}
