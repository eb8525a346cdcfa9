/*
 * Signup personal data whose three fields all default to the same decodeString(7817) result.
 */
package app.ui

data class PersonalInfo(
    val name: String = decodeString(7817),
    val document: String = decodeString(7817),
    val institution: String = decodeString(7817)
)
