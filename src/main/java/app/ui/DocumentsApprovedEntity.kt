package app.ui

/**
 * Whether the user's documents were approved; create fails when the server sent none.
 */
@JvmInline
value class DocumentsApprovedEntity private constructor(val value: Boolean) {
    companion object {
        fun create(value: Boolean?): Result2<String, DocumentsApprovedEntity> =
            if (value == null) ResultFactory3.failure("DocumentsApprovedEntity is missing") else ResultFactory3.success(DocumentsApprovedEntity(value))
    }
}
