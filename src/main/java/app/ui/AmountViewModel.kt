package app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

/** The date step of a Pix transfer: the chosen date, tomorrow until one is picked. */
class AmountViewModel(private val repository: CashOutRepository) : ViewModel() {

    var date: String by mutableStateOf(DateFormatting.tomorrowDate())
        private set

    fun selectDate(date: String) {
        this.date = date
    }
}
