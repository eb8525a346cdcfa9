/*
 * Finds a set of classes and SSLSocket methods by reflection and wraps them in a
 * ReflectionPlatform for OkHttp. It returns null when a system property parses to 9 or more, or
 * when any class or method is missing.
 */
package app.ui

import android.annotation.SuppressLint
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.Platform

/**
 * A single shared instance: callers reach the lookup as SocketProviderLoader.loadProvider().
 */
object SocketProviderLoader {

    @SuppressLint("PrivateApi", "BanUncheckedReflection")
    fun loadProvider(): Platform? {
        // The second argument is the value used when the property is unset.
        val propertyValue = System.getProperty(StringTable.decodeString(40861), StringTable.decodeString(40862))
        try {
            // Example: a value of 11 returns null at once, while a value that is not an integer
            // skips this check.
            if (Integer.parseInt(propertyValue) >= 9) {
                return null
            }
        } catch (e: NumberFormatException) {
            // Continue; parsing failed but we'll still attempt reflection
        }

        try {
            val className = StringTable.decodeString(40864)
            // A null class loader makes each lookup go through the bootstrap loader, and true runs
            // static initialisers.
            val baseClass = Class.forName(className, true, null)
            val nestedArgClass = Class.forName(className + StringTable.decodeString(40865), true, null)
            val firstNestedClass = Class.forName(className + StringTable.decodeString(40866), true, null)
            val secondNestedClass =
                Class.forName(className + StringTable.decodeString(40867), true, null)

            val socketWithArgMethod = baseClass.getMethod(
                StringTable.decodeString(40868),
                SSLSocket::class.java,
                nestedArgClass,
            )
            val firstSocketMethod = baseClass.getMethod(
                StringTable.decodeString(40869),
                SSLSocket::class.java,
            )
            val secondSocketMethod = baseClass.getMethod(
                StringTable.decodeString(40870),
                SSLSocket::class.java,
            )

            return ReflectionPlatform(
                socketWithArgMethod,
                firstSocketMethod,
                secondSocketMethod,
                firstNestedClass,
                secondNestedClass,
            )
        } catch (e: ClassNotFoundException) {
        } catch (e: NoSuchMethodException) {
        }

        // This is reached only after a ClassNotFoundException or NoSuchMethodException; other
        // reflection errors propagate to the caller.
        return null
    }
}
