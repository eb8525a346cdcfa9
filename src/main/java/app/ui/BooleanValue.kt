package app.ui

import kotlin.jvm.JvmInline

/**
 * Value class que encapsula um boolean.
 */
@JvmInline
value class BooleanValue private constructor(val value: Boolean) {

    companion object {
        /**
         * Only way to build one, because the constructor is private.
         */
        fun of(value: Boolean): BooleanValue =
            BooleanValue(value)

        /** Fails when the server sent no value. */
        fun create(value: Boolean?): CallResult<String, BooleanValue> =
            if (value == null) CallResultFactory.failure("BooleanValue is missing") else CallResultFactory.success(of(value))
    }
}
