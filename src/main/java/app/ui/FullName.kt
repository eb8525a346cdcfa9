package app.ui

import br.com.evlavan.corekotlin.Creator
import br.com.evlavan.corekotlin.create

/**
 * A customer's full name as the user entity holds it; create fails when it is missing.
 */
@JvmInline
value class FullName private constructor(val value: String) {
    companion object : Creator<String?, FullName> {
        override fun create(entry: String?): CallResult<Exception, FullName> =
            create(this, entry, "FullName is missing") { FullName(it!!) }
    }
}
