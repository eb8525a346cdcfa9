package br.com.evlavan.domain.entity.campaign

import androidx.core.util.PatternsCompat
import app.ui.ResultFactory3
import app.ui.Result2
import app.ui.StringTable

@JvmInline
value class Link private constructor(val value: String) {
    companion object {
        fun create(value: String): Result2<String, Link> = when {
            // matches() needs the whole string to be a URL, and the failure message appends the
            // rejected value.
            PatternsCompat.WEB_URL.matcher(value).matches() -> ResultFactory3.success(Link(value))
            else -> ResultFactory3.failure("${StringTable.decode(3583)}$value")
        }
    }
}
