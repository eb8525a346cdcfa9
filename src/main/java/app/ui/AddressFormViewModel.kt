/*
 * Holds the fields of an address form in a view model, updates them through the per-field watchers
 * it creates, and republishes whether the form can be submitted each time refreshSubmitState runs.
 * City loading, zip code lookup and saving each run in viewModelScope and report to a listener
 * object built around this view model. fillFromAddress copies a loaded address into the fields.
 * setChooserItems must run before createStateChooser, and places must be filled before the city
 * chooser or the state code lookup can find anything.
 */
package app.ui

import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.evlavan.address.entity.FormIn1888Entity
import br.com.evlavan.address.util.ListChooserBottomSheetFragment
import br.com.evlavan.model.address.In1888Address
import br.com.evlavan.model.address.Place
import br.com.evlavan.model.address.SaveIn1888UserAddressBody
import kotlinx.coroutines.launch

class AddressFormViewModel(
    private val loadAddressesByZipCode: MessageSender,
    private val saveUserAddress: Preferences,
    private val loadStateCities: SuspendHandler2
): ViewModel() {
    /**
     * Read by createCityChooser and findStateCode: while empty, the city chooser shows no items
     * and the code lookup falls back.
     */
    internal val places = mutableListOf<Place>()
    internal var zipCode: String = StringTable.decodeString(29339)
    internal var state: String = StringTable.decodeString(29339)
    internal var city: String = StringTable.decodeString(29339)
    internal var publicPlace: String = StringTable.decodeString(29339)
    internal var neighborhood: String = StringTable.decodeString(29339)
    internal var number: String = StringTable.decodeString(29339)
    internal var complement: String = StringTable.decodeString(29339)
    private var noNumber = false
    /**
     * Calling createStateChooser before setChooserItems throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chooserItems: List<String>
    private val canSubmitData = MutableLiveData(false)
    val canSubmit: LiveData<Boolean> = canSubmitData
    private val numberEnabledData = MutableLiveData(true)
    val numberEnabled: LiveData<Boolean> = numberEnabledData
    val resultEvents = SingleEventLiveData<PrivateCtorBase>()
    val messageEvents = SingleEventLiveData<AddressFormEvent>()
    /**
     * One listener instance is reused for every city load.
     */
    private val stateObserver = CitiesLoadedListener(this)

    fun setChooserItems(items: Array<String>) {
        chooserItems = items.toList()
    }

    fun loadCitiesForState() {
        viewModelScope.launch {
            // Sends the state value current at launch, so set state before calling.
            loadStateCities.handle(stateObserver, state)
        }
    }

    fun createZipCodeHandler(): FieldWatcher = DigitsTextWatcher(this)

    val noNumberListener: CompoundButton.OnCheckedChangeListener
        get() = CompoundButton.OnCheckedChangeListener { button, isChecked -> onNoNumberChecked(button, isChecked) }

    private fun onNoNumberChecked(button: CompoundButton, checked: Boolean) {
        // postValue delivers on the main thread later. The number is reset on both checking and
        // unchecking, so a typed number must be re-entered.
        numberEnabledData.postValue(!checked)
        number = StringTable.decodeString(29342)
        noNumber = checked
        refreshSubmitState()
    }

    fun createStateHandler(): FieldWatcher = AddressFormStateWatcher(this)

    fun createComplementHandler(): FieldWatcher = FormTextWatcher(this)

    fun createNeighborhoodHandler(): FieldWatcher = SearchTextWatcher5(this)

    fun createNumberHandler(): FieldWatcher = TextChangeListener(this)

    fun createAddressHandler(): FieldWatcher = TextChangeWatcher(this)

    fun createPublicPlaceHandler(): FieldWatcher = AmountWatcher(this)

    // Submitting needs an 8-digit zip code and every required field filled in
    internal fun refreshSubmitState() {
        // Example: zip "01310100" (8 chars) plus non-empty state, city and public place, with an
        // empty number but noNumber true, is valid. A masked "01310-100" has 9 chars and fails.
        // Neighborhood and complement are never required.
        val valid = zipCode.length == 8 &&
            state.length >= 1 &&
            city.length >= 1 &&
            publicPlace.length >= 1 &&
            (number.length >= 1 || noNumber)
        canSubmitData.postValue(valid)
    }

    fun submit(entity: FormIn1888Entity) {
        val callbacks = LoadStateCallbacks(this)
        // The constructor arguments are positional, so their order must match
        // SaveIn1888UserAddressBody's parameters.
        val body = SaveIn1888UserAddressBody(
            publicPlace,
            zipCode,
            number,
            complement,
            neighborhood,
            findStateCode(),
            state,
            entity.countryCode
        )
        viewModelScope.launch {
            saveUserAddress.saveAddress(callbacks, body)
        }
    }

    fun createStateChooser(title: String): ListChooserBottomSheetFragment {
        val picker = ListChooserBottomSheetFragment.newInstance(title)
        picker.setItems(chooserItems)
        return picker
    }

    fun createCityChooser(title: String): ListChooserBottomSheetFragment {
        val picker = ListChooserBottomSheetFragment.newInstance(title)
        picker.setItems(places.map { it.name })
        return picker
    }

    // Code of the place whose name matches the selected city
    private fun findStateCode(): String {
        return places.find { it.name == city }?.code ?: StringTable.decodeString(29340)
    }

    fun fillFromAddress(address: In1888Address) {
        // Keeps only digits, so "01310-100" becomes "01310100" and can pass the 8-length check.
        if (address.zipCode != null) {
            zipCode = buildString {
                address.zipCode!!.forEach { c -> if (c.isDigit()) append(c) }
            }
        }
        address.state?.let {
            state = it
            // A new state triggers a city load for that state.
            loadCitiesForState()
        }
        address.city?.let { city = it.name }
        address.publicPlace?.let { publicPlace = it }
        // Assigned unconditionally, unlike the other fields.
        neighborhood = address.neighborhood
        address.number?.let {
            number = it
            // A blank number counts as no number. The number field's enabled state is posted only
            // when the address also has a non-blank zip code.
            noNumber = it.isBlank()
            if (!address.zipCode.isNullOrBlank()) {
                numberEnabledData.postValue(!noNumber)
            }
        }
        address.complement?.let { complement = it }
        refreshSubmitState()
    }

    internal fun requestZipCodeLookup() {
        val callbacks = AddressSelectionListener(this)
        viewModelScope.launch {
            // Looks up the zip code value current at launch.
            loadAddressesByZipCode.send(callbacks, zipCode)
        }
    }
}
