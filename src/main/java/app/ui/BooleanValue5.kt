/*
 * Wraps a Boolean without boxing; its toString places the value between two strings looked up in
 * StringTable.
 */
package app.ui

@JvmInline
value class BooleanValue5(val value : Boolean)
{
	companion object
	{
		private val stringKey: String? = null
		init
		{
			StringTable.decodeString(BooleanValue5::class.java, 1563)
		}
	}

	/**
	 * Builds the text in one StringBuilder, so the output is prefix, value, suffix.
	 */
	override fun toString(): String = StringBuilder().apply {
		append(StringTable.decodeString(19026))
		append(value)
		append(StringTable.decodeString(19027))
	}.toString()
};
