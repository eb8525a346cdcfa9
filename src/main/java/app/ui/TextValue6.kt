/*
 * Inline wrapper around one String; toString places the value between two decoded strings.
 */
package app.ui

@JvmInline
public value class TextValue6(
	public val value: String,
) {
	override fun toString(): String = decodeString(51790) + value + decodeString(51791)

	companion object {
		private val defaultText: String? = null

		init {
			decodeString(TextValue6::class.java, 1079)
		}
	}
}
