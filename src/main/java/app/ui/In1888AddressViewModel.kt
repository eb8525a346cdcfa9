/*
 * Holds the country choice for an address form. The country list and user info arrive through
 * callback objects started in viewModelScope. The selected Place drives the countryName LiveData.
 * toFormEntity turns the stored user info into JSON and pairs it with the place's code.
 * updateFromUserInfo must run before toFormEntity, because userInfo is lateinit.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.evlavan.address.entity.FormIn1888Entity
import br.com.evlavan.model.address.Country
import br.com.evlavan.model.address.In1888UserInfo
import br.com.evlavan.model.address.Place

import com.google.gson.Gson

import kotlinx.coroutines.launch

class In1888AddressViewModel(
    private val countryLoader: ProofLifeSubmitter,
    private val placeLoader: PlaceUseCase,
    private val gson: Gson
) : BaseViewModel() {

    private val countries = ArrayList<Country>()
    /**
     * Starts from a preset name and code pair so that isDefaultCountry and toFormEntity have a
     * place before any selection.
     */
    private var place: Place = Place(StringTable.decodeString(18586), StringTable.decodeString(18585))
    private val countryNameData = MutableLiveData(StringTable.decodeString(18586))
    val countryName: LiveData<String> = countryNameData
    private lateinit var userInfo: In1888UserInfo

    val events = SingleEventLiveData<ActionBase>()
    val errors = SingleEventLiveData<Mock>()

    fun loadCountries() {
        viewModelScope.launch { countryLoader.submit(CountryListCallback(this@In1888AddressViewModel)) }
    }

    fun loadPlaces() {
        viewModelScope.launch { placeLoader.execute(UserInfoHandler(this@In1888AddressViewModel)) }
    }

    internal fun setCountriesFromList(items: List<Country>) {
        // Clearing first keeps a repeated load from duplicating entries.
        countries.clear()
        countries.addAll(items)
    }

    fun getCountryNames(): List<String> = countries.map { it.name }

    fun selectCountry(name: String) {
        // An unknown name leaves place and countryName unchanged.
        val selected = countries.firstOrNull { it.name == name } ?: return
        place = Place(selected.name, selected.code)
        countryNameData.postValue(selected.name)
    }

    internal fun updateFromUserInfo(info: In1888UserInfo) {
        userInfo = info
        // When address or country is null, only userInfo is replaced and the current place is
        // kept.
        info.address?.country?.let { country ->
            place = country
            countryNameData.postValue(country.name)
        }
    }

    fun isDefaultCountry(): Boolean {
        // Compares names only; codes are ignored.
        return place.name == StringTable.decodeString(18588)
    }

    // Serializes the loaded user info and pairs it with the selected country code.
    fun toFormEntity(): FormIn1888Entity {
        val json = gson.toJson(userInfo)
        return FormIn1888Entity(
            proofId = place.code,
            formData = json
        )
    }
}
