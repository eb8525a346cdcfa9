/*
 * Wraps a Boolean in an inline value class, which StringTable registers when the class is first
 * initialized.
 */
package app.ui

import kotlin.jvm.JvmInline

@JvmInline
value class BoolWrapper(val value: Boolean) {

    companion object {
        init {
            StringTable.registerClass(BoolWrapper::class.java, 725)
        }
    }

}
