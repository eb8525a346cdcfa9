/*
 * Maps each string key to its RateDetail of taker and maker values.
 */
package br.com.evlavan.model.user

data class UserAssetFeesData(
    val rates: Map<String, RateDetail>
)
