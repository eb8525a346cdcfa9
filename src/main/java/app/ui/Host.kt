/*
 * Backs the foreign address form. Each watcher receives this model and calls a setter that stores
 * one field, followed by refresh, which posts whether the zip code, state, city and public place
 * are all non-blank; the complement is optional. submit builds the request from the stored fields
 * and the entity's country code.
 */
package app.ui

import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.evlavan.address.entity.FormIn1888Entity
import br.com.evlavan.model.address.SaveIn1888UserAddressBody
import kotlinx.coroutines.launch

/**
 * View model of the foreign address form (In1888AddressFragment2): its field watchers store the typed
 * text, submitting needs a zip code, state, city and public place, and the address is saved through
 * [Preferences], whose steps [StatePublisher] posts to [stateLiveData].
 */
class Host(private val saveUserAddress: Preferences) : ViewModel() {
    private var zipCode = ""
    private var state = ""
    private var city = ""
    private var publicPlace = ""
    private var complement = ""
    private val submitEnabledData = MutableLiveData(false)
    /**
     * Also returned by events(), so both names refer to one stream.
     */
    val stateLiveData = SingleEventLiveData<AddressFormEvent>()

    fun submitEnabled(): LiveData<Boolean> = submitEnabledData

    fun events(): LiveData<AddressFormEvent> = stateLiveData

    fun zipCodeWatcher(): TextWatcher = ZipCodeTextWatcher(this)

    fun stateWatcher(): TextWatcher = AddressStateTextWatcher(this)

    fun cityWatcher(): TextWatcher = CityTextWatcher(this)

    fun placeWatcher(): TextWatcher = TextWatcherImpl(this)

    fun complementWatcher(): TextWatcher = ComplementTextWatcher(this)

    fun onQueryChanged(text: String) { zipCode = text }

    fun setSearchText(text: String) { state = text }

    fun updateQuery(text: String) { city = text }

    fun setInputText(text: String) { publicPlace = text }

    fun updateValue(text: String) { complement = text }

    fun search() = refresh()

    fun onInputTextChanged() = refresh()

    fun notifyChanged() = refresh()

    fun refresh() {
        // For example, zip "12345", state "SP", city "  ", place "Rua A" posts false, because the
        // city is blank.
        submitEnabledData.postValue(listOf(zipCode, state, city, publicPlace).all { it.isNotBlank() })
    }

    fun submit(entity: FormIn1888Entity) {
        // submit does not check refresh's condition; it sends whatever the fields hold at that
        // moment.
        val body = SaveIn1888UserAddressBody(publicPlace, zipCode, "", complement, "", city, state, entity.countryCode)
        viewModelScope.launch { saveUserAddress.saveAddress(StatePublisher(this@Host), body) }
    }
}
