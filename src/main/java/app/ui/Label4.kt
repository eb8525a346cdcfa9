/*
 * Inline string wrapper built only through of. checkValue returns its input unchanged.
 */
package app.ui

import kotlin.jvm.JvmInline

@JvmInline
value class Label4 private constructor(val value: String) {

	companion object {
		fun checkValue(value: String): String = value

		fun of(value: String): Label4 = Label4(value)
	}
}
