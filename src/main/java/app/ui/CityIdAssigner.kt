package app.ui

import br.com.evlavan.model.signup.renew.CitiesResponses
import br.com.evlavan.model.signup.renew.SignupUserFormData

class CityIdAssigner(private val formData: SignupUserFormData) : ValueCollector<List<CitiesResponses>> {

    override suspend fun emit(value: List<CitiesResponses>) {
        // The !! throws NullPointerException when no city name exactly equals formData.city.
        val city = value.find { model -> model.name == formData.city }!!
        formData.cityId = city.id
    }
}
