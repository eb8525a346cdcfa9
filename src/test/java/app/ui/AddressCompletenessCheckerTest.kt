package app.ui

import br.com.evlavan.model.signup.renew.ZipCodeResponse
import br.com.evlavan.model.signup.renew.ZipCodeResponse.City
import br.com.evlavan.model.signup.renew.ZipCodeResponse.Country
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign-up's address step fills the form from the zip code lookup only when the lookup gave every field. */
class AddressCompletenessCheckerTest {
    private val checker = AddressCompletenessChecker()
    private val full = ZipCodeResponse(City(1, "São Paulo"), Country(1, "Brasil"), "Sé", "Praça da Sé", "SP", "01001000")

    @Test fun completeOnlyWhenEveryFieldHasText() {
        assertTrue(checker.isValid(full))
        assertFalse(checker.isValid(full.copy(neighborhood = " ")))
        assertFalse(checker.isValid(full.copy(city = null)))
        assertFalse(checker.isValid(full.copy(country = Country(1, null))))
    }
}
