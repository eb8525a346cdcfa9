/*
 * View model whose refresh launches a coroutine in viewModelScope and calls the data source's emit
 * with a UserVerificationCallback wrapping this view model and true.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal open class BalanceViewModel(
    private val dataSource: SuspendEmitter,
    val store: BooleanCallback,
) : BaseViewModel() {
    val state = SingleEventLiveData<AbstractUtils>()

    fun refresh() {
        viewModelScope.launch {
            dataSource.emit(UserVerificationCallback(this@BalanceViewModel), true)
        }
    }
}
