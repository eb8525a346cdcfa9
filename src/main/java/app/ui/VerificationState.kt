package app.ui

/**
 * Groups the four verification entities; as a data class, it compares by value.
 */
data class VerificationState(
    val canRegisterEmbedTokenEntity: CanRegisterEmbedTokenEntity,
    val hasEmbedTokenEntity: HasEmbedTokenEntity,
    val livenessAvailableEntity: LivenessAvailableEntity,
    val documentsApprovedEntity: DocumentsApprovedEntity
)
