/*
 * Transforms each paging snapshot before passing it downstream: items are mapped with
 * PagingMapper, separators from SeparatorFunction go between them, and a footer is appended. The
 * footer value is read from the repository again on every emit, so each snapshot gets the current
 * value.
 */
package app.ui

import androidx.paging.PagingData
import androidx.paging.insertFooterItem
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class FooterInsertingCollector<T>(
    val downstream: FlowCollector<Any?>,
    val repository: ShortcutsViewModel
) : FlowCollector<T> {
    /**
     * Generics are erased at run time, so only the PagingData class is checked; any other emitted
     * value throws ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val transformed = (value as PagingData<Any>)
            .map(PagingMapper(repository))
            .insertSeparators(generator = SeparatorFunction())
            .insertFooterItem(item = FooterItem(repository.pagingRepository.footerValue()))
        downstream.emit(transformed)
    }
}
