package br.com.evlavan.domain.entity.campaign

import app.ui.ResultFactory3
import app.ui.Result2
import app.ui.StringTable

@JvmInline
value class Title private constructor(val value: String) {
    companion object {
        fun create(value: String): Result2<String, Title> = when {
            // Only emptiness is checked, so a whitespace-only title such as " " still succeeds.
            value.isNotEmpty() -> ResultFactory3.success(Title(value))
            else -> ResultFactory3.failure(StringTable.decode(35998))
        }
    }
}
