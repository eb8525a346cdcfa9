/*
 * Orders elements by their InvestmentSuggestionLabel order, ascending; each element is cast first,
 * so a non-label element throws ClassCastException.
 */
package app.ui

import br.com.evlavan.firebase.model.InvestmentSuggestionLabel

class InvestmentLabelOrderComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as InvestmentSuggestionLabel).order, (b as InvestmentSuggestionLabel).order)
    }
}
