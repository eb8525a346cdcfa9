/*
 * Hands out default or empty Credentials from Credentials' own factory methods.
 */
package app.ui

class CredentialsFactory private constructor(
) {
    fun createDefault(): Credentials {
        return Credentials.defaultInstance()
    }

    fun createEmpty(): Credentials {
        return Credentials.emptyInstance()
    }
}
