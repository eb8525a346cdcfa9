package app.ui

import br.com.evlavan.corekotlin.NullableCreator
import br.com.evlavan.corekotlin.create

/**
 * The name a customer chose to be called by; most customers have none, so create keeps a missing
 * one as null.
 */
@JvmInline
value class SocialName private constructor(val value: String) {
    companion object : NullableCreator<String?, SocialName?> {
        override fun create(entry: String?): CallResult<Exception, SocialName?> =
            create(this, entry) { SocialName(it!!) }
    }
}
