/*
 * Posts each emitted value to the holder's cards LiveData using postValue.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class LiveDataCollector6<T>(private val liveData: CardListHolder) :
    FlowCollector<BaseModel> {
    override suspend fun emit(value: BaseModel) {
        liveData.cards.postValue(value)
    }
}
