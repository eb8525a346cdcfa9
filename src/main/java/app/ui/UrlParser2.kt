/*
 * Wraps a raw string as a Label4 success, or fails on null or empty input.
 */
package app.ui

object UrlParser2
{
	fun parse(rawUrl: String?): CallResult<String, Label4>
	{
		return if (rawUrl.isNullOrEmpty())
		{
			CallResultFactory.failure(StringTable.decodeString(52303))
		}
		else CallResultFactory.success(Label4.of(Label4.checkValue(rawUrl)))
	}
}
