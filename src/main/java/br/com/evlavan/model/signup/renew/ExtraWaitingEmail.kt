/*
 * Serializable holder of an email, a national flag and a country id kept as a string.
 */
package br.com.evlavan.model.signup.renew

import java.io.Serializable

class ExtraWaitingEmail(
    val email: String,
    val isNational: Boolean,
    val countryId: String
) : Serializable
