/*
 * Maps integer result codes 1 to 5 to statuses; fromInt turns, for example, 4 into
 * CAMERA_PERMISSION_DENIED.
 */
package br.com.evlavan.model.prooflife

enum class ProofLifeStatus(val value: Int){
    USER_CANCELED(1),
    ERROR(2),
    SUCCESS(3),
    CAMERA_PERMISSION_DENIED(4),
    ERROR_FIVE_TRIES(5);

    companion object {
        // Unknown values fall back to ERROR
        fun fromInt(value: Int) = values().find { it.value == value }?: ERROR
    }
}
