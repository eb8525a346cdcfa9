/*
 * Inline String wrapper whose companion registers with StringTable under 1219.
 */
package app.ui

import kotlin.jvm.JvmInline

@JvmInline
value class StringValue6(val value: String) {
    companion object {
        init {
            StringTable.loadForClass(StringValue6::class.java, 1219)
        }
    }
}
