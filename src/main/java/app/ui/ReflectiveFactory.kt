package app.ui

import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass

object ReflectiveFactory {
    @JvmStatic
    fun <T : Any> createInstance(kc: KClass<T>): T = createInstance(kc.java)

    @JvmStatic
    fun <T> createInstance(c: Class<T>): T {
        var test: T? = null
        // Instantiates the class named after c plus a suffix; stays null when that class is absent.
        try {
            // Only a missing class is caught; other failures, such as having no public no-arg
            // constructor, propagate.
            @Suppress("UNCHECKED_CAST")
            test = Class.forName(c.name + StringPool.decodeString(46111))
                .newInstance() as T
        } catch (ignore: ClassNotFoundException) {
        }

        // Returns null when the suffixed class is absent, even if T is non-null.
        @Suppress("UNCHECKED_CAST")
        return test as T
    }
}
