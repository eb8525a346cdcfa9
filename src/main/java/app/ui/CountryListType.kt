/*
 * Carries the full generic type List<CountryResponse>, so Gson can parse a JSON array into that
 * list.
 */
package app.ui

import br.com.evlavan.model.signup.renew.CountryResponse

import com.google.gson.reflect.TypeToken

class CountryListType: TypeToken<List<CountryResponse>>()
