/*
 * Builds the JSON body of the registration call from the sign-up form. create maps each
 * SignupUserFormData field to a nullable property, and Gson writes each one under its
 * @SerializedName key. A null property stands for a field the form had empty or at zero, while
 * isUSPerson is passed through as the form holds it.
 */
package br.com.evlavan.model.signup

import br.com.evlavan.corekotlin.format.brToDateIsoFormat
import br.com.evlavan.model.signup.renew.SignupUserFormData
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Body of the registration call, under the same keys as the sign-up intention, password included.
 */
data class RegisterUserRequest(
    @field:SerializedName("bairro")
    val neighborhood: String? = null,
    @field:SerializedName("cep")
    val cep: String? = null,
    @field:SerializedName("cidade_id")
    val cityId: Int? = null,
    @field:SerializedName("complemento")
    val complement: String? = null,
    @field:SerializedName("cpfCnpj")
    val cpfCnpj: String? = null,
    @field:SerializedName("dataNascimento")
    val birthDate: String? = null,
    @field:SerializedName("email")
    val email: String? = null,
    @field:SerializedName("logradouro")
    val street: String? = null,
    @field:SerializedName("numero")
    val number: String? = null,
    @field:SerializedName("pais_id")
    val countryId: Int? = null,
    @field:SerializedName("password")
    val password: String? = null,
    @field:SerializedName("phone")
    val phone: String? = null,
    @field:SerializedName("cidade_ext")
    val extCity: String? = null,
    @field:SerializedName("estado_ext")
    val extState: String? = null,
    @field:SerializedName("growth_id")
    val uuid: String? = null,
    @field:SerializedName("estado")
    val state: String? = null,
    @field:SerializedName("us_person")
    val isUSPerson: Boolean? = null
) {
    /**
     * takeIf turns each empty string into null, so a field is either real text or null, never "".
     * Text of only spaces still passes, because isNotEmpty does not trim. cityId and countryId
     * treat 0 as "none": cityId 0 gives null, while 3550 stays 3550. The birthday is converted
     * only after the emptiness check, so brToDateIsoFormat never receives "". Locale.ROOT keeps
     * the email's lower-casing independent of the device language.
     */
    companion object {
        /**
         * Empty form fields and a zero city or country id are left out; the birthday goes from
         * day/month/year to ISO and the email to lower case.
         */
        fun create(form: SignupUserFormData) = RegisterUserRequest(
            neighborhood = form.neighborhood.takeIf { it.isNotEmpty() },
            cep = form.zipcode.takeIf { it.isNotEmpty() },
            cityId = form.cityId.takeIf { it != 0 },
            complement = form.complement.takeIf { it.isNotEmpty() },
            cpfCnpj = form.cpf.takeIf { it.isNotEmpty() },
            birthDate = form.birthday.takeIf { it.isNotEmpty() }?.let { brToDateIsoFormat(it) },
            email = form.email.takeIf { it.isNotEmpty() }?.lowercase(Locale.ROOT),
            street = form.street.takeIf { it.isNotEmpty() },
            number = form.number.takeIf { it.isNotEmpty() },
            countryId = form.countryId.takeIf { it != 0 },
            password = form.password.takeIf { it.isNotEmpty() },
            phone = form.phone.takeIf { it.isNotEmpty() },
            extCity = form.extCity.takeIf { it.isNotEmpty() },
            extState = form.extState.takeIf { it.isNotEmpty() },
            uuid = form.uuid.takeIf { it.isNotEmpty() },
            state = form.state.takeIf { it.isNotEmpty() },
            isUSPerson = form.isUSPerson
        )
    }
}
