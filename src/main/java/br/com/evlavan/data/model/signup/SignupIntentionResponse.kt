/*
 * Turns a sign-up intention payload that Gson deserializes into the domain SignupIntentionEntity.
 * Callers first deserialize into this class, then call convertToSignupIntentionEntity to get an
 * entity in which blank or zero values are replaced by null.
 */
package br.com.evlavan.data.model.signup

import br.com.evlavan.domain.entity.signup.SignupIntentionEntity
import com.google.gson.annotations.SerializedName
import app.ui.HiddenStrings

/**
 * Every property is nullable and defaults to null, so any key that is absent or null in the JSON
 * stays null. Each SerializedName annotation binds a property to its JSON key; for example,
 * growth_id is read into uuid.
 */
data class SignupIntentionResponse(
    @SerializedName("nomeMae")
    val motherName: String? = null,

    @SerializedName("bairro")
    val neighborhood: String? = null,

    @SerializedName("cep")
    val cep: String? = null,

    @SerializedName("cidade_id")
    val cityId: Int? = null,

    @SerializedName("complemento")
    val complement: String? = null,

    @SerializedName("cpfCnpj")
    val cpfCnpj: String? = null,

    @SerializedName("dataNascimento")
    val birthDate: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("logradouro")
    val street: String? = null,

    @SerializedName("numero")
    val number: String? = null,

    @SerializedName("pais_id")
    val countryId: Int? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("cidade_ext")
    val extCity: String? = null,

    @SerializedName("estado_ext")
    val extState: String? = null,

    @SerializedName("growth_id")
    val uuid: String? = null,

    @SerializedName("estado")
    val state: String? = null,

    @SerializedName("us_person")
    val isUSPerson: Boolean? = null
) {
    /**
     * Each string that is null or empty becomes null, because orEmpty turns null into an empty
     * string that takeIf then rejects. A countryId or cityId of 0 also becomes null, so both
     * cityId 0 and a missing cityId end up null. For the birthday, the value is split on one
     * decoded separator and the parts are rejoined with a second decoded string; a null or empty
     * birthDate gives null. isUSPerson is passed through unchanged, null included.
     */
    fun convertToSignupIntentionEntity() = SignupIntentionEntity(
        cpfOrCnpj = cpfCnpj.takeIf { it.orEmpty().isNotEmpty() },
        email = email.takeIf { it.orEmpty().isNotEmpty() },
        // Reverses the order of the date's parts
        birthday = birthDate.takeIf { it.orEmpty().isNotEmpty() }?.split(HiddenStrings.decodeString(26703))
            ?.reversed()?.joinToString(HiddenStrings.decodeString(26704)),
        countryId = countryId.takeIf { it != 0 },
        phone = phone.takeIf { it.orEmpty().isNotEmpty() },
        zipcode = cep.takeIf { it.orEmpty().isNotEmpty() },
        state = state.takeIf { it.orEmpty().isNotEmpty() },
        cityId = cityId.takeIf { it != 0 },
        street = street.takeIf { it.orEmpty().isNotEmpty() },
        number = number.takeIf { it.orEmpty().isNotEmpty() },
        neighborhood = neighborhood.takeIf { it.orEmpty().isNotEmpty() },
        complement = complement.takeIf { it.orEmpty().isNotEmpty() },
        extCity = extCity.takeIf { it.orEmpty().isNotEmpty() },
        extState = extState.takeIf { it.orEmpty().isNotEmpty() },
        uuid = uuid.takeIf { it.orEmpty().isNotEmpty() },
        isUSPerson = isUSPerson
    )
}
