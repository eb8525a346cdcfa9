/*
 * Lists the two identity document kinds, CNH and RG, as enum constants.
 */
package br.com.evlavan.model.kyc

enum class DocumentType {
    CNH,
    RG
}
