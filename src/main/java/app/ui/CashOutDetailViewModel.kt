/*
 * Runs cash-out requests for the model held in cashOutModel. Each method launches a coroutine in
 * viewModelScope and passes a callback that wraps this view model, plus the model's id.
 * submitCashOut goes through the submitter and also passes an address. confirmCashOut goes through
 * the writer.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.cashout.model.CashOutModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CashOutDetailViewModel(
    private val cashOutUseCase: CashOutSubmitter,
    private val cashOutRepository: CashOutWriter
) : BaseViewModel() {

    /**
     * This must be set before either method is called. While it is null, both methods return null
     * and launch nothing.
     */
    var cashOutModel: CashOutModel? = null

    val cashOutLiveData = SingleEventLiveData<CashOutEvent>()

    fun submitCashOut(address: String): Job? {
        return cashOutModel?.let {
            viewModelScope.launch {
                cashOutUseCase.submitCashOut(
                    CashOutCallback(this@CashOutDetailViewModel), it.id, address
                )
            }
        }
    }

    fun confirmCashOut(): Job? {
        return cashOutModel?.let {
            viewModelScope.launch {
                cashOutRepository.submitCashOut(
                    CashOutObserver(this@CashOutDetailViewModel), it.id
                )
            }
        }
    }

}
