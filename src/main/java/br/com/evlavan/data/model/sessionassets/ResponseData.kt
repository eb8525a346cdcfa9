/*
 * Pairs an expiration number with the list of label models.
 */
package br.com.evlavan.data.model.sessionassets

data class ResponseData(
    val expiration: Double,
    val labels: List<LabelModel>
)
