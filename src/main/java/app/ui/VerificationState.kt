package app.ui

/**
 * Groups the four verification entities; as a data class, it compares by value.
 */
data class VerificationState(
    val canRegisterEmbedTokenEntity: CanRegisterEmbedTokenEntity,
    val hasEmbedTokenEntity: HasEmbedTokenEntity,
    val livenessAvailableEntity: LivenessAvailableEntity,
    val documentsApprovedEntity: DocumentsApprovedEntity
) {
    /** The documents were approved. */
    fun isAccountVerified(): Boolean = documentsApprovedEntity.value

    /** The liveness check is open, so the documents were sent. */
    fun hasSentDocuments(): Boolean = livenessAvailableEntity.value

    /** The user may register a token, so the personal data is complete. */
    fun hasPersonalData(): Boolean = canRegisterEmbedTokenEntity.value

    /** The user already has the device token of the two-step check. */
    fun hasTwoFactor(): Boolean = hasEmbedTokenEntity.value
}
