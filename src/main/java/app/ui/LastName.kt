package app.ui

import br.com.evlavan.corekotlin.Creator
import br.com.evlavan.corekotlin.create

/**
 * A customer's last name as the user entity holds it; create fails when it is missing.
 */
@JvmInline
value class LastName private constructor(val value: String) {
    companion object : Creator<String?, LastName> {
        override fun create(entry: String?): CallResult<Exception, LastName> =
            create(this, entry, "LastName is missing") { LastName(it!!) }
    }
}
