/*
 * Bundles a Text, an EventLabel, a Command and a URL-checked Link into one entity.
 */
package br.com.evlavan.domain.entity.campaign

data class CtaEntity(
    val text: Text,
    val eventLabel: EventLabel,
    val command: Command,
    val link: Link,
)
