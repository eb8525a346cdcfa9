/*
 * Pairs a KYC status with a tier; both fields are declared non-null.
 */
package br.com.evlavan.model.kyc

data class KYCStatusData(
    val status: KYCStatus,
    val tier: KYCTier
)
