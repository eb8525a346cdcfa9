package app.ui

/**
 * Whether the liveness check is open to the user; create fails when the server sent none.
 */
@JvmInline
value class LivenessAvailableEntity private constructor(val value: Boolean) {
    companion object {
        fun create(value: Boolean?): Result2<String, LivenessAvailableEntity> =
            if (value == null) ResultFactory3.failure("LivenessAvailableEntity is missing") else ResultFactory3.success(LivenessAvailableEntity(value))
    }
}
