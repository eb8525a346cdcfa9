package app.ui

import androidx.lifecycle.ViewModel

/** The contact view model that CoreModule registers, on the transfer repository. */
class ContactViewModel(private val repository: CashOutRepository) : ViewModel()
