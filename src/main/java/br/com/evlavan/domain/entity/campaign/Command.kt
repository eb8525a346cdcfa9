/*
 * Wraps a command string with no validation, so any value, even empty, is accepted.
 */
package br.com.evlavan.domain.entity.campaign

@JvmInline
value class Command(val value: String)
