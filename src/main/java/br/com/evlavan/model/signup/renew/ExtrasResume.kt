/*
 * Serializable, mutable pairing of signup form data with a national flag that defaults to false.
 */
package br.com.evlavan.model.signup.renew

import java.io.Serializable

data class ExtrasResume(
    var userInput: SignupUserFormData,
    var isNational: Boolean = false
) : Serializable
