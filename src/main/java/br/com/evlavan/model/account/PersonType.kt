/*
 * Person type read from JSON; Gson matches the string exactly to the constant names.
 */
package br.com.evlavan.model.account

enum class PersonType {
    F,
    J,
    UNDEFINED
}
