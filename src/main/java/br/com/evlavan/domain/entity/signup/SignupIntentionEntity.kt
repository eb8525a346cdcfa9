/*
 * Holds signup details as nullable fields and converts them to and from the mutable
 * SignupUserFormData. Null means "not provided" in this entity. The companion's two functions keep
 * that rule at the boundary: one copies only non-null values onto a new form, and the other turns
 * the form's empty strings and zero ids back into null.
 */
package br.com.evlavan.domain.entity.signup

import br.com.evlavan.model.signup.renew.SignupUserFormData

data class SignupIntentionEntity(
    val cpfOrCnpj: String? = null,
    val motherName: String? = null,
    val email: String? = null,
    val birthday: String? = null,
    val countryId: Int? = null,
    val phone: String? = null,
    val zipcode: String? = null,
    val state: String? = null,
    val cityId: Int? = null,
    val street: String? = null,
    val number: String? = null,
    val neighborhood: String? = null,
    val complement: String? = null,
    val extCity: String? = null,
    val extState: String? = null,
    val uuid: String? = null,
    val isUSPerson: Boolean? = null,
) {
    /**
     * Conversions live in the companion, so callers use them without an existing instance.
     */
    companion object {
        /**
         * Builds a fresh SignupUserFormData and assigns a property only when the entity value is
         * non-null, so null fields keep whatever the no-arg constructor set. cpfOrCnpj is written
         * to the form's cpf property.
         */
        fun convertToSignupUserFormData(signupIntentionEntity: SignupIntentionEntity): SignupUserFormData {
            return SignupUserFormData().apply {
                signupIntentionEntity.email?.let { this.email = it }
                signupIntentionEntity.cpfOrCnpj?.let { this.cpf = it }
                signupIntentionEntity.birthday?.let { this.birthday = it }
                signupIntentionEntity.countryId?.let { this.countryId = it }
                signupIntentionEntity.phone?.let { this.phone = it }
                signupIntentionEntity.zipcode?.let { this.zipcode = it }
                signupIntentionEntity.state?.let { this.state = it }
                signupIntentionEntity.cityId?.let { this.cityId = it }
                signupIntentionEntity.street?.let { this.street = it }
                signupIntentionEntity.number?.let { this.number = it }
                signupIntentionEntity.neighborhood?.let { this.neighborhood = it }
                signupIntentionEntity.complement?.let { this.complement = it }
                signupIntentionEntity.extCity?.let { this.extCity = it }
                signupIntentionEntity.extState?.let { this.extState = it }
                signupIntentionEntity.uuid?.let { this.uuid = it }
                signupIntentionEntity.isUSPerson?.let { this.isUSPerson = it }
            }
        }

        /**
         * Reverse mapping, where empty strings and ids equal to 0 become null. For example, a form
         * with cityId = 0 and an empty street yields cityId = null and street = null, and
         * converting that back leaves both form properties at their constructor values.
         */
        fun createFromSignupUserFormData(signupUserFormData: SignupUserFormData): SignupIntentionEntity {
            return SignupIntentionEntity(
                cpfOrCnpj = signupUserFormData.cpf.takeIf { it.isNotEmpty() },
                email = signupUserFormData.email.takeIf { it.isNotEmpty() },
                birthday = signupUserFormData.birthday.takeIf { it.isNotEmpty() },
                countryId = signupUserFormData.countryId.takeIf { it != 0 },
                phone = signupUserFormData.phone.takeIf { it.isNotEmpty() },
                zipcode = signupUserFormData.zipcode.takeIf { it.isNotEmpty() },
                state = signupUserFormData.state.takeIf { it.isNotEmpty() },
                cityId = signupUserFormData.cityId.takeIf { it != 0 },
                street = signupUserFormData.street.takeIf { it.isNotEmpty() },
                number = signupUserFormData.number.takeIf { it.isNotEmpty() },
                neighborhood = signupUserFormData.neighborhood.takeIf { it.isNotEmpty() },
                complement = signupUserFormData.complement.takeIf { it.isNotEmpty() },
                extCity = signupUserFormData.extCity.takeIf { it.isNotEmpty() },
                extState = signupUserFormData.extState.takeIf { it.isNotEmpty() },
                uuid = signupUserFormData.uuid.takeIf { it.isNotEmpty() },
                isUSPerson = signupUserFormData.isUSPerson
            )
        }
    }
}
