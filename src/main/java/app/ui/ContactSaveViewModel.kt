/*
 * Updates the stored contact settings from a viewModelScope coroutine: it loads them from the
 * repository, sets three fields and saves them back. If loadSettings returns null, nothing is
 * written.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ContactSaveViewModel(
    private val contactRepository: CashOutRepository
) : ViewModel() {

    companion object {
        init {
            StringTable.decodeString(ContactSaveViewModel::class.java, 410)
        }
    }

    /**
     * saveContact defaults to false, so a call with only nameOrCompany clears the save flag.
     */
    fun saveContact(saveContact: Boolean = false, nameOrCompany: String) {
        viewModelScope.launch {

            val settings = contactRepository.loadSettings()

            if (settings != null) {
                settings.saveContact = saveContact
                // Every save through this method marks the key type as MANUAL, whatever it was
                // before.
                settings.keyType = KeyType.MANUAL
                settings.nameOrCompany = nameOrCompany

                contactRepository.saveSettings(settings)
            }
        }
    }

}
