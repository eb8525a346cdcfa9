/*
 * Builds the signup-intention payload from a SignupIntentionEntity by copying its fields into a
 * request whose SerializedName keys set the JSON names, reshaping two values on the way. Every
 * property is nullable with a null default, so motherName and password, which create never sets,
 * stay null.
 */
package br.com.evlavan.data.model.signup

import br.com.evlavan.domain.entity.signup.SignupIntentionEntity
import com.google.gson.annotations.SerializedName
import java.util.Locale
import app.ui.HiddenStrings

/**
 * The field: use-site target puts each SerializedName on the backing field, where Gson reads it.
 * Some JSON keys differ from the property names, such as uuid sent as growth_id and isUSPerson as
 * us_person.
 */
data class SignupIntentionRequest(
    @field:SerializedName("nomeMae")
    val motherName: String? = null,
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
    companion object {
        /**
         * Email is lowercased with Locale.ROOT, so the result does not depend on the device
         * locale. The birthday is split on one HiddenStrings separator and joined with another, so
         * parts p1,p2,p3 become p3,p2,p1. A birthday without the first separator stays one part
         * and passes through unchanged, and a null birthday gives a null birthDate.
         */
        fun create(
            signupIntentionEntity: SignupIntentionEntity
        ) = SignupIntentionRequest(
            neighborhood = signupIntentionEntity.neighborhood,
            cep = signupIntentionEntity.zipcode,
            cityId = signupIntentionEntity.cityId,
            complement = signupIntentionEntity.complement,
            cpfCnpj = signupIntentionEntity.cpfOrCnpj,
            // Reverses the order of the birthday's date parts
            birthDate = signupIntentionEntity.birthday
                ?.split(HiddenStrings.decodeString(13280))
                ?.reversed()
                ?.joinToString(separator = HiddenStrings.decodeString(13281)),
            email = signupIntentionEntity.email?.lowercase(Locale.ROOT),
            street = signupIntentionEntity.street,
            number = signupIntentionEntity.number,
            countryId = signupIntentionEntity.countryId,
            phone = signupIntentionEntity.phone,
            extCity = signupIntentionEntity.extCity,
            extState = signupIntentionEntity.extState,
            uuid = signupIntentionEntity.uuid,
            state = signupIntentionEntity.state,
            isUSPerson = signupIntentionEntity.isUSPerson
        )
    }
}
