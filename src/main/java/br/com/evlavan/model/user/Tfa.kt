/*
 * Holds an active flag and a numeric at value stored as a Double.
 */
package br.com.evlavan.model.user

data class Tfa(
    val active: Boolean,
    val at: Double
)
