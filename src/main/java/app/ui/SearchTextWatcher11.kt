/*
 * Text watcher that updates an AmountField's query and reruns its search on each edit.
 */
package app.ui

import android.text.Editable

/**
 * TextWatcher anonimo para o campo de pesquisa.
 */
internal class SearchTextWatcher11(private val owner: AmountField) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        // The query is stored before search is called.
        AmountField.setQuery(owner, editable.toString())
        AmountField.search(owner)
    }
}
