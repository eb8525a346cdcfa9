/*
 * Supplies signup address data as cold Flows that each emit once, with their work moved to
 * Dispatchers.IO by flowOn. Countries are parsed with Gson from a bundled asset file. Zip codes
 * and cities come from SignupAddressApi. Nothing is read or requested until a Flow is collected.
 */
package app.ui

import android.content.Context
import br.com.evlavan.model.signup.renew.CitiesResponses
import br.com.evlavan.model.signup.renew.CountryResponse
import br.com.evlavan.model.signup.renew.ZipCodeResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SignupRepository(
    private val api: SignupAddressApi,
    private val context: Context,
    private val gson: Gson
) : SignupRenewService {

    /**
     * The TypeToken keeps the generic List element type, so Gson builds CountryResponse objects
     * rather than generic maps.
     */
    private val countriesType: Type = object : TypeToken<List<CountryResponse>>() {}.type

    override fun fetchCountries(): Flow<List<CountryResponse>> =
        flow {
            // The asset is read and parsed on every collection, with no caching between
            // collectors.
            val list: List<CountryResponse> = gson.fromJson(loadJsonFromAssets(), countriesType)
            emit(list)
        }.flowOn(Dispatchers.IO)

    override suspend fun fetchZipCode(
        zipcode: String,
        clientId: String,
        clientSecret: String
    ): Flow<ZipCodeResponse> =
        flow {
            // The API takes the credentials first and the zipcode last, which is a different order
            // from this method's parameters.
            val response = api.getZipCode(clientId, clientSecret, zipcode)
            emit(response)
        }.flowOn(Dispatchers.IO)

    override suspend fun fetchCities(
        state: String,
        clientId: String,
        clientSecret: String
    ): Flow<List<CitiesResponses>> =
        flow {
            // The state name goes last, after the credentials, matching the getCities parameter
            // order.
            val response = api.getCities(clientId, clientSecret, state)
            emit(response)
        }.flowOn(Dispatchers.IO)

    private fun loadJsonFromAssets(): String = try {
        // use closes the reader even if reading throws. Only IOException falls back to the decoded
        // string; other exceptions propagate into the Flow.
        context.assets.open(StringTable.decodeString(45199)).bufferedReader().use { it.readText() }
    } catch (e: IOException) { StringTable.decodeString(45201) }
}
