/*
 * Forwards system property lookups: bounded Int and Long reads and Boolean reads go to
 * CommonSystemProps, while plain string reads and the processor count go to JvmSystemProps.
 */
package app.ui

val AVAILABLE_PROCESSORS: Int
    get() = JvmSystemProps.AVAILABLE_PROCESSORS

fun systemProp(name: String, defaultValue: Int, min: Int, max: Int): Int = CommonSystemProps.systemProp(name, defaultValue, min, max)

fun systemProp(name: String, defaultValue: Long, min: Long, max: Long): Long = CommonSystemProps.systemProp(name, defaultValue, min, max)

fun systemProp(name: String): String? = JvmSystemProps.systemProp(name)

fun systemProp(name: String, defaultValue: Boolean): Boolean = CommonSystemProps.systemProp(name, defaultValue)
