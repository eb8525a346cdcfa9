/*
 * Holds the user's signup form values in mutable properties that can be filled in step by step.
 * Every text field defaults to one shared StringTable entry. Being Serializable lets a partly
 * filled instance be stored or passed along.
 */
package br.com.evlavan.model.signup.renew

import app.ui.StringTable
import java.io.Serializable

/**
 * The nullable isUSPerson keeps an unset state apart from true or false.
 */
data class SignupUserFormData(
    var email: String = StringTable.get(35666),
    var password: String = StringTable.get(35666),
    var cpf: String = StringTable.get(35666),
    var birthday: String = StringTable.get(35666),
    var country: String = StringTable.get(35666),
    var countryId: Int = 32,
    var phone: String = StringTable.get(35666),
    var zipcode: String = StringTable.get(35666),
    var state: String = StringTable.get(35666),
    var city: String = StringTable.get(35666),
    var cityId: Int = 0,
    var street: String = StringTable.get(35666),
    var number: String = StringTable.get(35666),
    var neighborhood: String = StringTable.get(35666),
    var complement: String = StringTable.get(35666),
    var extCity: String = StringTable.get(35666),
    var extState: String = StringTable.get(35666),
    var uuid: String = StringTable.get(35666),
    var isUSPerson: Boolean? = null
) : Serializable
