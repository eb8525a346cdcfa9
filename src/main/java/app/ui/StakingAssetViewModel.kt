/*
 * Holds two pieces of staking screen state: a StateFlow of balance visibility and a Compose State
 * for order submission. observe copies the bridge's updates into the visibility flow, while enable
 * and disable set it directly and persist the toggle in the background. submitOrder streams each
 * transfer emission into the order state. All collection runs in viewModelScope and stops when the
 * view model is cleared.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StakingAssetViewModel(private val stateFlowBridge: StateFlowBridge = ServiceLocator.resolveStateFlowBridge(), private val toggleHolder: ToggleHolder = ServiceLocator.resolveToggleHolder()) : BaseViewModel() {
   /**
    * Starts hidden until enable, disable or observe changes it.
    */
   private val mutableState = MutableStateFlow(BalanceHidden as ResultBranch)
   val state: StateFlow<ResultBranch> = mutableState.asStateFlow()

   /** The staking order's state, read by the staking application screen while it composes. */
   private val orderState = mutableStateOf<PrivateConstructorBase>(DefaultState)
   /**
    * Resolved only on the first submitOrder call.
    */
   private val transferRepository: TransferRepository by lazy { ServiceLocator.resolveTransferRepository() }

   fun getUiState(): State<PrivateConstructorBase> = orderState

   fun submitOrder(portfolioId: String, amount: BigDecimal, termId: String) {
      transferRepository.sendTransfer(portfolioId, amount, termId).onEach { orderState.value = it }.launchIn(viewModelScope)
   }

   fun observe() {
      stateFlowBridge.observeState().onEach { mutableState.value = it }.launchIn(viewModelScope)
   }

   fun enable() {
      // The flow value is set at once, without waiting for the toggle write to finish.
      viewModelScope.launch { toggleHolder.setActive(true) }
      mutableState.value = BalanceShown
   }

   fun disable() {
      viewModelScope.launch { toggleHolder.setActive(false) }
      mutableState.value = BalanceHidden
   }

   companion object {
      const val STABLE_VERSION = 0

      init {
         StringTable.decodeString(StakingAssetViewModel::class.java, 1067)
      }
   }
}
