/*
 * Accepts a string exactly when the user session reports it as a valid access code.
 */
package app.ui

import br.com.evlavan.core.session.UserSession

class AccessCodeValidator(private val session: UserSession) : StringPredicate {
    override fun test(value: String): Boolean = session.isAccessCodeValid(value)
}
