/*
 * Groups a validated Title and Body with a CtaEntity into one campaign.
 */
package br.com.evlavan.domain.entity.campaign

data class CampaignEntity(
    val title: Title,
    val body: Body,
    val cta: CtaEntity
)
