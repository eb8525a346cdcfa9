@file:JvmName("CampaignDataKt")

package br.com.evlavan.model.user

import app.ui.acQ

/**
 * Set once when this file's class loads; Campaign matches names against it.
 */
val CUSTOMER_UPDATE_CAMPAIGN_NAME: String = acQ.a(35597)
