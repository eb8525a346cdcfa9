package app.ui

import kotlin.jvm.JvmInline

/**
 * Three states: true, false or null; only this class can construct it.
 */
@JvmInline
value class OptionalFlag private constructor(val value: Boolean?) {

	companion object {
		private val TAG: String? = null
	}
}
