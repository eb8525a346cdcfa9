/*
 * Gson model that wraps one In1888Address under the JSON key address_data.
 */
package br.com.evlavan.model.address

import com.google.gson.annotations.SerializedName

data class In1888AddressData(@SerializedName("address_data")val addressData: In1888Address)
