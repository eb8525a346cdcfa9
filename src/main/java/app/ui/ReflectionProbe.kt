/*
 * Looks up a class and three of its methods by reflection, using names read from StringTable, and
 * returns them in a ReflectionHandles.
 */
package app.ui

import java.lang.reflect.Method

class ReflectionProbe private constructor() {

    fun createProbe(): ReflectionHandles {
        var first: Method? = null
        var second: Method? = null
        var third: Method? = null
        try {
            val type = Class.forName(StringTable.decodeString(45508))
            first = type.getMethod(StringTable.decodeString(45509))
            // Only this second method is looked up with a parameter, a single String.
            second = type.getMethod(StringTable.decodeString(45510), String::class.java)
            third = type.getMethod(StringTable.decodeString(45511))
        } catch (ignored: Exception) {
            first = null
            second = null
        }

        return ReflectionHandles(first, second, third)
    }

}
