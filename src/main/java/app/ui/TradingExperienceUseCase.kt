package app.ui

import br.com.evlavan.model.trade.PreferenceTradeResponseData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TradingExperienceUseCase(
  val repository: TradeRepository,
  val dispatcher: CoroutineDispatcher = AppDispatchers.IO
) : FlagProvider {
  
  /**
   * Emits whether trading is enabled according to the loaded trade preferences,
   * falling back to the stored value when loading fails.
   */
  override fun observeFlag(): Flow<Boolean> =
    flow<Boolean> {
      when (val result = repository.getTradePreferences()) {
        is SuccessResult -> {
          // A data object of another type throws here, and catch turns that into false.
          val response = (result.data as PreferenceTradeResponseData).responseData
          // Only an exact code match counts; a null response or null experience gives
          // FallbackType1.
          val experience: TypeTag = response
            ?.tradingExperience
            ?.takeIf { FallbackType2.type == it }
            ?.let { FallbackType2 } ?: FallbackType1
          val isEnabled = experience == FallbackType2
          // Stored so that the failure branch can reuse the last known value.
          repository.setTradingEnabled(isEnabled)
          emit(isEnabled)
        }
        
        is FailureResult -> {
          repository.isTradingEnabled.also {
            emit(it)
          }
        }
      }
    }.catch {
      // Any exception upstream, including from the cast or the store, yields false.
      emit(false) // This will cause the resulting flow to terminate normally
    }.flowOn(dispatcher)
}
