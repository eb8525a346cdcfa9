/*
 * Holds the user id, name and person type read from the user_id, user_name and person_type keys;
 * any of them may be null.
 */
package br.com.evlavan.model.account

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserResponseData(
    @Expose
    @SerializedName("user_id")
    val id: String?,
    @Expose
    @SerializedName("user_name")
    val name: String?,
    @Expose
    @SerializedName("person_type")
    val personType: PersonType?
)
