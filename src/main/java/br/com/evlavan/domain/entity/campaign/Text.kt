/*
 * Wraps display text with a public constructor, so no emptiness or format check applies.
 */
package br.com.evlavan.domain.entity.campaign

@JvmInline
value class Text(val value: String)
