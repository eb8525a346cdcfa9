/*
 * Wraps an event label string; the public constructor accepts any value unchecked.
 */
package br.com.evlavan.domain.entity.campaign

@JvmInline
value class EventLabel(val value: String)
