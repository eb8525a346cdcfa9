package br.com.evlavan.domain.entity.campaign

import app.ui.ResultFactory3
import app.ui.Result2
import app.ui.StringTable

@JvmInline
value class Body private constructor(val value: String) {
    companion object {
        /**
         * The private constructor routes every Body through create, which turns an empty string
         * into a failure.
         */
        fun create(value: String): Result2<String, Body> = when {
            value.isNotEmpty() -> ResultFactory3.success(Body(value))
            else -> ResultFactory3.failure(StringTable.decode(38932))
        }
    }
}
