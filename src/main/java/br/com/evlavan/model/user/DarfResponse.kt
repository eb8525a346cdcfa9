/*
 * Pairs an optional year with an optional list of month numbers.
 */
package br.com.evlavan.model.user

data class DarfResponse(
    val year: Long?,
    val months: List<Long>?
)
