/*
 * Text watcher for the signup country search that updates the view model's accepted flag after
 * every edit.
 */
package app.ui

import android.text.Editable
import br.com.evlavan.model.signup.renew.CountryResponse

class CountrySearchWatcher(val viewModel: SignupCountryViewModel) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)

        // True only when the text exactly equals some country's name, so a case or spacing
        // difference gives false.
        viewModel.isAccepted = viewModel.countries.find { countryResponse: CountryResponse ->
            countryResponse.name == editable.toString()
        } != null

        viewModel.countryNames
    }
}
