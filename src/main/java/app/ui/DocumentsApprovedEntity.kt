package app.ui

/**
 * Whether the user's documents were approved; create fails when the server sent none.
 */
@JvmInline
value class DocumentsApprovedEntity private constructor(val value: Boolean) {
    companion object {
        fun create(value: Boolean?): CallResult<String, DocumentsApprovedEntity> =
            if (value == null) CallResultFactory.failure("DocumentsApprovedEntity is missing") else CallResultFactory.success(DocumentsApprovedEntity(value))
    }
}
