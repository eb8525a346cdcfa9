/*
 * Parses one fixed JSON profile with Gson into CustomerProfile and checks toUserEntity on it. The
 * whole profile gives a SuccessResult, while variants made by editing the JSON text give a
 * FailedResult whose Exception message names the field.
 */
package br.com.evlavan.shared.user.data.datasource.remote.model

import app.ui.CustomerProfile
import app.ui.SuccessResult
import app.ui.FailedResult
import com.google.gson.Gson
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The user call's JSON becomes the user entity that the screens read; a missing required field fails by name. */
class UserEntityMapperTest {
    private val profileJson = """
        {"id": "u1", "accountId": "a1", "email": "ana@example.com", "active": true,
         "name": {"firstName": "Ana", "lastName": "Souza", "fullName": "Ana Souza"},
         "balance": {"value": 10.50, "formatted": "R$ 10,50", "symbol": "R$"},
         "conversion": {"code": "BRL", "price": "1", "rate": "1", "target": "USD"},
         "address": {"street": "Rua A", "number": "1", "district": "Centro", "zipCode": "01001000",
                     "city": {"code": "3550308", "name": "São Paulo", "acronym": "SP"},
                     "state": {"code": "35", "name": "São Paulo"},
                     "country": {"code": "55", "name": "Brasil", "acronym": "BR"}},
         "preferences": {"label": "l", "tag": "t", "optIn": false, "enabled": true, "level": 2, "items": []}}
    """

    /**
     * Gson leaves a field that is absent from the JSON at null without Kotlin's null checks, which
     * is how removing email yields a profile without one.
     */
    private fun profile(json: String) = Gson().fromJson(json, CustomerProfile::class.java)

    @Test fun aCompleteProfileBecomesTheUserEntity() = runBlocking {
        val user = (profile(profileJson).toUserEntity() as SuccessResult).value
        assertEquals("u1", user.name.value)
        assertEquals("Ana Souza", user.address.full.value)
        assertNull(user.address.social)
        assertNull(user.contact)
        // BigDecimal equality counts scale: 10.50 from the JSON equals BigDecimal("10.50") but
        // would not equal BigDecimal("10.5").
        assertEquals(BigDecimal("10.50"), user.account?.amount?.value)
        assertEquals(3550308, user.document?.city?.code?.value)
        assertNull(user.document?.complement)
    }

    @Test fun aMissingRequiredFieldFailsWithItsName() = runBlocking {
        val result = profile(profileJson.replace("\"email\": \"ana@example.com\",", "")).toUserEntity()
        assertEquals("Email is missing", ((result as FailedResult<*>).value as Exception).message)
    }

    @Test fun aMalformedAddressCodeFailsInsteadOfThrowing() = runBlocking {
        // Only the city code holds the text "3550308", so this edit leaves the state code "35" and
        // the rest as they were; "35a" can't be read as a number.
        val result = profile(profileJson.replace("\"3550308\"", "\"35a\"")).toUserEntity()
        assertEquals("CityCode is missing", ((result as FailedResult<*>).value as Exception).message)
    }
}
