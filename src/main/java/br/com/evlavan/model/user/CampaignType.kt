/*
 * Campaign kinds, with UNDEFINED as the sole declared constant.
 */
package br.com.evlavan.model.user

enum class CampaignType {
    UNDEFINED
}
