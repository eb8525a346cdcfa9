/*
 * Gson wrapper that holds an optional In1888UserInfo under the JSON key user_data.
 */
package br.com.evlavan.model.address

import com.google.gson.annotations.SerializedName

data class In1888UserData(@SerializedName("user_data") val userData: In1888UserInfo? )
