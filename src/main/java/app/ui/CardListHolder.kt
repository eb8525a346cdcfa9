package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CardListHolder constructor(
    val repository: LabelRepository
): BaseViewModel() {
    // Latest card item collected from the repository
    val cards = SingleEventLiveData<BaseModel>()

    init {
        collectCards()
    }

    // Function to manually refresh the data
    // Call this from your UI (e.g., Activity, Fragment) when a refresh is needed
    fun refresh() {
        // Each refresh starts another collector, and earlier ones keep running until
        // viewModelScope is cancelled, so each item is posted once per running collector.
        collectCards()
    }

    private fun collectCards() {
        viewModelScope.launch {
            repository.labelsFlow().collect { card ->
                cards.postValue(card)
            }
        }
    }
}
