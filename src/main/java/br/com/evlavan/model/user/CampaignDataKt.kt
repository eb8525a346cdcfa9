/*
 * Exposes the campaign name Campaign matches against, decoded once at initialisation.
 */
@file:JvmName("CampaignDataKt")

package br.com.evlavan.model.user

import app.ui.HiddenStrings

val CUSTOMER_UPDATE_CAMPAIGN_NAME: String = HiddenStrings.decodeString(35597)
