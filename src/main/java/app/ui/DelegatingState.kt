/*
 * Reports availability as the verification status of the wrapped UserApi2 source.
 */
package app.ui

internal class DelegatingState(val source: UserApi2) : Availability {
    override fun isAvailable() = source.isVerified()
}
