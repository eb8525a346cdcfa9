/*
 * Declares two suspending auth calls, a token request and an authorization, each returning a
 * nullable result.
 */
package app.ui

interface AuthService {

    suspend fun requestToken(

        type: String

    ): ServerTimeResponse?

    suspend fun requestAuthorization(

        username: String,

        password: String?,

        code: String

    ): TermsDto?

}
