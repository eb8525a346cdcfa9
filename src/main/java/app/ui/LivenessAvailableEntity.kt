package app.ui

/**
 * Whether the liveness check is open to the user; create fails when the server sent none.
 */
@JvmInline
value class LivenessAvailableEntity private constructor(val value: Boolean) {
    companion object {
        fun create(value: Boolean?): CallResult<String, LivenessAvailableEntity> =
            if (value == null) CallResultFactory.failure("LivenessAvailableEntity is missing") else CallResultFactory.success(LivenessAvailableEntity(value))
    }
}
