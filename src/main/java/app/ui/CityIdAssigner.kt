package app.ui

import br.com.evlavan.model.signup.renew.CitiesResponses
import br.com.evlavan.model.signup.renew.SignupUserFormData
import kotlinx.coroutines.flow.FlowCollector

class CityIdAssigner(private val formData: SignupUserFormData) : FlowCollector<List<CitiesResponses>> {

    override suspend fun emit(value: List<CitiesResponses>) {
        // cityId is left unset when no city name exactly equals formData.city.
        val city = value.find { model -> model.name == formData.city } ?: return
        formData.cityId = city.id
    }
}
