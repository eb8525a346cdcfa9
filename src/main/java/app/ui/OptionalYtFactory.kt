/*
 * Creates an OpenJsseSslPlatform only when that platform reports it is available, and otherwise
 * returns null.
 */
package app.ui

class OptionalYtFactory private constructor() {

    val isAvailable: Boolean
        get() = OpenJsseSslPlatform.isAvailable

    fun create(): OpenJsseSslPlatform? = if (isAvailable) OpenJsseSslPlatform() else null

}
