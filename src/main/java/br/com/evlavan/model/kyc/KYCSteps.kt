/*
 * Steps: front photo, back photo, send, finished, plus UNDEFINED as a fallback.
 */
package br.com.evlavan.model.kyc

enum class KYCSteps {
    TAKE_PHOTO_FRONT,
    TAKE_PHOTO_BACK,
    SEND,
    FINISHED,
    UNDEFINED
}
