package app.ui

import br.com.evlavan.corekotlin.Creator
import br.com.evlavan.corekotlin.create

/**
 * A customer's first name as the user entity holds it; create fails when it is missing.
 */
@JvmInline
value class FirstName private constructor(val value: String) {
    companion object : Creator<String?, FirstName> {
        override fun create(entry: String?): CallResult<Exception, FirstName> =
            create(this, entry, "FirstName is missing") { FirstName(it!!) }
    }
}
