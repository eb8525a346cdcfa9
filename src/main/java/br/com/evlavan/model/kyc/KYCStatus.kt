/*
 * Each KYC stage carries an integer code: pending 1, analyzing 2, concluded 3.
 */
package br.com.evlavan.model.kyc

enum class KYCStatus(val code: Int) {
    PENDING(1),
    ANALYZING(2),
    CONCLUDED(3);
}
