package app.ui

import kotlin.jvm.JvmInline

/**
 * Three states: true, false or null; only this module's creators can construct it.
 */
@JvmInline
value class OptionalFlag internal constructor(val value: Boolean?) {

	companion object {
		private val TAG: String? = null
	}
}
